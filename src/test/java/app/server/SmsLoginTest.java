/*
 * Calls AuthModule's Retrofit interface directly against a local AppServer, with Jackson ignoring
 * unknown fields and no activity involved. The test reads each sent code back from the server
 * store's inbox for that phone rather than from the response. Beyond the login steps, it checks
 * that a code cannot be reused and that the issued token opens the patient profile over plain
 * OkHttp. A second phone covers the doctor account.
 */
package app.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.LoginCheck;
import com.elrivia.sun.entity.Token;
import com.elrivia.sun.module.AuthModule;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * SMS-code login against the server stand-in through the app's AuthModule, as
 * VcodeLoginHandler calls it: send the code, check the account's side, log in; a wrong code is refused.
 */
public class SmsLoginTest {

    /**
     * Ignoring unknown properties lets the DTOs declare only the fields they read.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private static AppServer server;
    private static AuthModule auth;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer().start(0);
        // The base URL ends with a slash so Retrofit resolves the interface's relative paths under
        // /v03/.
        auth = new Retrofit.Builder()
                .baseUrl(server.url() + "/v03/")
                .addConverterFactory(JacksonConverterFactory.create(MAPPER))
                .build()
                .create(AuthModule.class);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static <T> ApiDTO<T> call(Call<ApiDTO<T>> call) throws Exception {
        // execute runs the request synchronously; Retrofit's body is null for a non-2xx response.
        return call.execute().body();
    }

    private static HashMap<String, String> patientClient() {
        HashMap<String, String> map = new HashMap<>();
        // Every check and login presents itself as a patient client with country code 86.
        map.put("type", String.valueOf(AuthModule.PATIENT_TYPE));
        map.put("nation_code", "86");
        return map;
    }

    @Test
    public void smsCodeLogsInOnceAndAWrongCodeIsRefused() throws Exception {
        String phone = "13800000001";
        assertEquals("200", call(auth.sendCaptchaV3(phone, "1", "86", "android")).getStatus());
        List<String> sms = server.store().inbox(phone);
        // The last inbox entry is the most recently sent code.
        String code = sms.get(sms.size() - 1);
        // Picks a code that always differs from the real one: 000000, or 111111 when the real code
        // happens to be 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";

        LoginCheck check = call(auth.checkPhoneLogin(phone, code, patientClient())).getData();
        // A patient phone yields NONE here, while the doctor phone below yields USE_DOCTOR.
        assertEquals("NONE", check.getLogin_type());

        ApiDTO<Token> refused = call(auth.login(phone, wrong, patientClient()));
        assertEquals(AppServer.CODE_WRONG, refused.getStatus());
        assertNull(refused.getData());

        Token token = call(auth.login(phone, code, patientClient())).getData();
        assertEquals(1001, token.getUser_id());
        assertEquals("patient_1001", token.getYx_account());
        assertFalse(token.getToken().isEmpty());
        // The earlier wrong-code attempt did not use up the real code, since it still logged in;
        // the successful login did.
        assertEquals("a used code logs in once", AppServer.CODE_WRONG, call(auth.login(phone, code, patientClient())).getStatus());

        // The token goes in a token header on a plain OkHttp request, showing it is accepted
        // outside AuthModule too.
        Request profile = new Request.Builder().url(server.url() + "/v03/java/patient/profile").header("token", token.getToken()).build();
        try (Response r = new OkHttpClient().newCall(profile).execute()) {
            // path never returns null, so a missing node gives empty text and the assertion fails
            // on the value instead of throwing.
            JsonNode body = MAPPER.readTree(r.body().string());
            assertEquals("张晓明", body.path("data").path("info").path("name").asText());
        }

        // The send result is not checked; only the code that lands in this phone's inbox is used.
        call(auth.sendCaptchaV3("13900000001", "1", "86", "android"));
        List<String> doctorSms = server.store().inbox("13900000001");
        assertEquals("a doctor's phone is refused on the patient side", "USE_DOCTOR",
                call(auth.checkPhoneLogin("13900000001", doctorSms.get(doctorSms.size() - 1), patientClient())).getData().getLogin_type());
    }
}
