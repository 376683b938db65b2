/*
 * Retrofit paths for news, competition data, the country list and single radios; each method
 * returns a Call that still has to be run.
 */
package androidx;

import appradio.pro.espanha.utils.objects.Competition;
import appradio.pro.espanha.utils.objects.Country;
import appradio.pro.espanha.utils.objects.News;
import appradio.pro.espanha.utils.objects.Radio;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** The backend's endpoints, relative to ObfuscationDecoder's base URL. */
public interface CountryStatisticsRequest {
    /**
     * slot and ext are joined with no separator: getRadio(3, "a", ".json") requests news/3/a.json.
     */
    @GET("news/{id}/{slot}{ext}")
    Call<News> getRadio(@Path("id") int id, @Path("slot") String slot, @Path("ext") String ext);

    @GET("{country}/{file}")
    Call<Competition> getRadioCount(@Path("country") String country, @Path("file") String file);

    /**
     * Segments are placed in p2, p0, p1 order, and n and ext join into the last one.
     */
    @GET("{p2}/{p0}/{p1}/{n}{ext}")
    Call<Competition> getRadioParts(@Path("p2") String p2, @Path("p0") String p0, @Path("p1") String p1, @Path("n") int n, @Path("ext") String ext);

    @GET("countries.json")
    Call<List<Country>> getCountries();

    @GET("radios/{id}.json")
    Call<Radio> getRadioById(@Path("id") int id);
}
