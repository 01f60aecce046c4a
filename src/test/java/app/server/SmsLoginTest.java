package app.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elrivia.sun.entity.LoginCheck;
import com.elrivia.sun.entity.OrderNum;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selnotor.common.net.ApiPageList;
import com.selnotor.main.OrderInfo;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * SMS-code login against the server stand-in, through the calls of the app's AuthModule (same paths
 * and fields; AuthModule itself waits for dto.ApiDTO and entity.Token), replies read into the app's
 * entities.
 */
public class SmsLoginTest {

    private static final String PHONE = "13800000001";
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private static AppServer server;
    private static Api api;
    private static volatile String token = "";

    interface Api {
        @FormUrlEncoded
        @POST("auth/captcha")
        Call<JsonNode> sendCaptcha(@Field("phone") String phone, @Field("type") String type, @Field("nation_code") String nation_code);

        @FormUrlEncoded
        @POST("java/client/check_login")
        Call<JsonNode> checkPhoneLogin(@Field("phone") String phone, @Field("captcha") String captcha, @FieldMap HashMap<String, String> params);

        @FormUrlEncoded
        @POST("auth/login")
        Call<JsonNode> login(@Field("phone") String phone, @Field("captcha") String captcha, @FieldMap HashMap<String, String> map);

        @GET("java/patient/profile")
        Call<JsonNode> patientProfile();

        @GET("java/patient_business/get_business_count")
        Call<JsonNode> getOrderNum();

        @GET("java/patient/order/list")
        Call<JsonNode> getOrderList(@Query("status") String status, @Query("type") String type, @Query("search_text") String searchText, @Query("page") int page, @Query("page_size") int pageSize);
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer().start(0);
        // the header the app's RequestSignInterceptor adds from the saved TOKEN
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().addHeader("token", token).build()))
                .build();
        api = new Retrofit.Builder()
                .baseUrl(System.getProperty(AppServer.PROPERTY) + "/v03/")
                .client(client)
                .addConverterFactory(JacksonConverterFactory.create(MAPPER))
                .build()
                .create(Api.class);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void loggedOut() {
        token = "";
    }

    private static JsonNode ok(Call<JsonNode> call) throws Exception {
        JsonNode body = call.execute().body();
        assertEquals(body.toString(), "200", body.path("status").asText());
        return body.path("data");
    }

    private static String lastSms(String phone) {
        List<String> inbox = server.store().inbox(phone);
        assertFalse("no SMS sent to " + phone, inbox.isEmpty());
        return inbox.get(inbox.size() - 1);
    }

    private static HashMap<String, String> device() {
        HashMap<String, String> map = new HashMap<>();
        map.put("nation_code", "86");
        map.put("device_id", "robolectric");
        return map;
    }

    @Test
    public void smsCodeThenLoginOpensTheUsersSession() throws Exception {
        ok(api.sendCaptcha(PHONE, "1", "86"));
        String code = lastSms(PHONE);

        LoginCheck check = MAPPER.treeToValue(ok(api.checkPhoneLogin(PHONE, code, device())), LoginCheck.class);
        assertNull(check.getLogin_type());

        JsonNode login = ok(api.login(PHONE, code, device()));
        token = login.path("token").asText();
        assertFalse(token.isEmpty());
        assertEquals(1001, login.path("user_id").asLong());
        assertEquals("patient_1001", login.path("yx_account").asText());

        JsonNode profile = ok(api.patientProfile());
        assertEquals("张晓明", profile.path("info").path("name").asText());

        OrderNum num = MAPPER.treeToValue(ok(api.getOrderNum()), OrderNum.class);
        assertEquals(1, num.getOn_going_count());
        assertEquals(1, num.getUnpay_count());

        ApiPageList<OrderInfo> unpaid = new Gson().fromJson(ok(api.getOrderList("UNPAY", "ALL", "", 1, 20)).toString(),
                new TypeToken<ApiPageList<OrderInfo>>() { }.getType());
        assertEquals(1, unpaid.getList().size());
        assertEquals(50002L, unpaid.getList().get(0).getBusinessId());
    }

    @Test
    public void wrongCodeIsRefusedAndOpensNoSession() throws Exception {
        ok(api.sendCaptcha("13800000002", "1", "86"));
        String code = lastSms("13800000002");
        String wrong = code.equals("000000") ? "111111" : "000000";

        JsonNode refused = api.login("13800000002", wrong, device()).execute().body();
        assertEquals(AppServer.CODE_WRONG, refused.path("status").asText());
        assertTrue(refused.path("data").isNull());

        token = "not-a-token";
        assertEquals("401", api.patientProfile().execute().body().path("status").asText());

        ok(api.login("13800000002", code, device()));
        assertEquals("a used code logs in once", AppServer.CODE_WRONG,
                api.login("13800000002", code, device()).execute().body().path("status").asText());
    }

    @Test
    public void firstLoginOfANewPhoneRegistersAPatient() throws Exception {
        ok(api.sendCaptcha("13700000009", "1", "86"));
        JsonNode login = ok(api.login("13700000009", lastSms("13700000009"), device()));
        token = login.path("token").asText();
        assertEquals("patient", login.path("type").asText());
        assertEquals("13700000009", ok(api.patientProfile()).path("info").path("phone").asText());
        assertEquals(0, MAPPER.treeToValue(ok(api.getOrderNum()), OrderNum.class).getOn_going_count());
    }
}
