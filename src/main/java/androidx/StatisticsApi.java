package androidx;

import appradio.pro.espanha.utils.objects.Stats;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** The statistics endpoint, relative to the base URL. */
public interface StatisticsApi {
    @GET("statistics/{country}.json")
    Call<Stats> getStatistics(@Path("country") int countryId);
}
