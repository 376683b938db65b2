/*
 * Gson model for a news feed: the data key holds a list of Result items. Each item carries article
 * text, media links, publication info and author details, almost all as strings.
 */
package appradio.pro.espanha.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class News {
    @SerializedName("data")
    public List<Result> data;

    /**
     * Static nested, so a Result can be created without a News instance.
     */
    public static class Result {
        @SerializedName("id")
        public String id;

        @SerializedName("hash")
        public String hash;

        @SerializedName("source_id")
        public String source_id;

        @SerializedName("category_id")
        public String category_id;

        @SerializedName("source_type_id")
        public String source_type_id;

        @SerializedName("type")
        public String type;

        @SerializedName("title")
        public String title;

        @SerializedName("description")
        public String description;

        @SerializedName("message")
        public String message;

        @SerializedName("link")
        public String link;

        @SerializedName("image_url")
        public String image_url;

        @SerializedName("video_url")
        public String video_url;

        /**
         * Kept as the raw string from the JSON; no date parsing happens here.
         */
        @SerializedName("published_date")
        public String published_date;

        /**
         * The only non-string field in Result; Gson leaves it false when the key is absent.
         */
        @SerializedName("status")
        public boolean status;

        @SerializedName("author_name")
        public String author_name;

        @SerializedName("author_image_url")
        public String author_image_url;

        @SerializedName("author_profile_url")
        public String author_profile_url;

        @SerializedName("author_color")
        public String author_color;

    }
}
