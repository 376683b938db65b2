/*
 * Timer task that polls the current stream for ICY metadata and, when the title changes, reloads
 * artwork and posts a notification update. Each run opens a fresh connection to the service's b_3
 * URL, reads up to the end of the first metadata block and parses its key='value' pairs. A usable
 * StreamTitle replaces the default playing label. Only a title that differs, ignoring case, from
 * the service's e triggers the blocking artwork load and the NotificationSubtitleUpdater post to
 * mainHandler, so the network wait stays on the timer thread.
 */
package androidx;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;

import appradio.pro.espanha.R;
import appradio.pro.espanha.service.media.MediaPlayerService;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StreamTitleTask extends TimerTask {
    public final MediaPlayerService service;

    public StreamTitleTask(MediaPlayerService mediaPlayerService) {
        this.service = mediaPlayerService;
    }

    @Override // java.lang.Runnable
    public void run() {
        Bitmap bitmap;
        MediaPlayerService mediaPlayerService = this.service;
        HashMap hashMap = null;
        InputStream inputStream = null;
        try {
            URLConnection connection = new URL(mediaPlayerService.b_3).openConnection();
            // Icy-MetaData 1 asks the server to interleave metadata blocks with the audio and
            // announce their spacing in the icy-metaint header.
            connection.setRequestProperty("Icy-MetaData", "1");
            connection.setRequestProperty("Connection", "close");
            connection.setRequestProperty("Accept", null);
            connection.connect();
            Map<String, List<String>> headerFields = connection.getHeaderFields();
            inputStream = connection.getInputStream();
            int metaInterval;
            if (headerFields.containsKey("icy-metaint")) {
                String headerValue = headerFields.get("icy-metaint").get(0);
                // A null header value counts as 0, which means no metadata is parsed on this run.
                metaInterval = headerValue != null ? Integer.parseInt(headerValue) : 0;
            } else {
                Matcher matcher = Pattern.compile("\\r\\n(icy-metaint):\\s*(.*)\\r\\n").matcher(String.valueOf((char) inputStream.read()));
                metaInterval = matcher.find() ? Integer.parseInt(matcher.group(2)) : 0;
            }
            if (metaInterval != 0) {
                // ICY stream: after metaInterval audio bytes comes one length byte (x16), then the metadata text
                int bytesRead = 0;
                // The count starts at 4080, the largest block a length byte can announce (255 x
                // 16), so the stop check cannot fire before the real length byte arrives. For
                // example, with metaInterval 16000 and a length byte of 2, byte 16001 sets 32,
                // bytes 16002 to 16033 are kept, and the loop ends after byte 16033.
                int metadataLength = 4080;
                StringBuilder sb = new StringBuilder();
                while (true) {
                    int read = inputStream.read();
                    if (read == -1) {
                        break;
                    }
                    bytesRead++;
                    if (bytesRead == metaInterval + 1) {
                        metadataLength = read * 16;
                    }
                    // Metadata bytes follow the length byte up to its last one; zero padding bytes
                    // are dropped.
                    if (bytesRead > metaInterval + 1 && bytesRead <= metadataLength + metaInterval + 1 && read != 0) {
                        sb.append((char) read);
                    }
                    if (bytesRead > metadataLength + metaInterval) {
                        break;
                    }
                }
                String metadataText = sb.toString();
                HashMap metadata = new HashMap();
                // Each entry maps the text before '=' to the text between its first and last
                // single quote, so StreamTitle='Artist - Song' gives Artist - Song. An entry
                // without '=' throws, which leaves hashMap null for this run.
                for (String entry : metadataText.split(";")) {
                    metadata.put(entry.substring(0, entry.indexOf("=")), entry.substring(entry.indexOf("'") + 1, entry.lastIndexOf("'")));
                }
                inputStream.close();
                hashMap = metadata;
            } else {
                inputStream.close();
            }
        } catch (Exception e) {
            Checks.logMessage(StreamTitleTask.class.getName(), "Error: " + e.getMessage());
            // A failed read or parse still closes the stream, so no poll leaves a connection open.
            try {
                if (inputStream != null) inputStream.close();
            } catch (Exception ignored) {
            }
        }
        MediaPlayerService playerService = this.service;
        String string = playerService.getString(R.string.playing);
        if (!(hashMap == null || !hashMap.containsKey("StreamTitle"))) {
            String streamTitle = (String) hashMap.get("StreamTitle");
            // The title is used only if it is non-empty, contains a space and does not contain
            // Hi-Fi; otherwise the playing label stays.
            if (!(streamTitle == null || streamTitle.isEmpty() || !streamTitle.contains(" ") || streamTitle.contains("Hi-Fi"))) {
                string = streamTitle.trim();
            }
        }
        BasePlaybackService baseService = this.service;
        int defaultId = MediaPlayerService.defaultId;
        // Repeated polls that return the same title stop here and do nothing further.
        if (!baseService.e.equalsIgnoreCase(string)) {
            playerService.e = string;
            try {
                RequestBuilder<Bitmap> requestBuilder = Glide.with(playerService.getApplicationContext()).asBitmap();
                ObfuscationDecoder obfuscation = ObfuscationDecoder.getInstance();
                obfuscation.load("SDRzSUFBQUFBQUFBQ3N2TVRVeFB6U3NHQU84MDVVa0hBQUFB");
                RequestBuilder<Bitmap> options = requestBuilder.load(obfuscation.getBaseUrl() + "radios/lg/" + playerService.d).error(R.drawable.image);
                RequestBuilder<Bitmap> sizedBuilder = options.dontAnimate().override(200, 200);
                // submit() followed by get() blocks this thread until Glide delivers a 200 x 200
                // bitmap; any failure there falls back to the bundled default icon.
                FutureTarget<Bitmap> futureTarget = sizedBuilder.submit();
                bitmap = (Bitmap) futureTarget.get();
            } catch (Exception e) {
                Checks.logError(playerService.getClass().getName(), e);
                bitmap = BitmapFactory.decodeResource(playerService.getResources(), R.drawable.ic_onesignal_large_icon_default);
            }
            playerService.a_2 = bitmap;
            this.service.mainHandler.post(new NotificationSubtitleUpdater(this, string));
        }
    }
}
