/*
 * Reads hand-written server JSON through the converter that ConverterFactoryProvider.create
 * builds, asking it for a response-body converter by Type just as a Retrofit call would.
 * BaseResponse reads status and message as strings and keeps data as raw JSON text: an object
 * stays as its JSON source, a string as its bare value, and null as null. ApiDTO with a generic
 * PageDTO payload is filled into typed fields, including snake_case page numbers and a nested
 * summary, while an extra key such as other is skipped.
 */
package com.elrivia.sun.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** Replies of the app's server read the way the Retrofit clients read them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConverterFactoryProviderTest {

    /**
     * The Retrofit instance exists only because responseBodyConverter takes one; its base URL is
     * never requested.
     */
    private static final Retrofit RETROFIT = new Retrofit.Builder().baseUrl("http://localhost/").build();

    /**
     * Converts one JSON body to the given type with no annotations and returns whatever the
     * factory's converter produces.
     */
    private static Object read(Type type, String json) throws Exception {
        Converter<ResponseBody, ?> converter = ConverterFactoryProvider.create()
                .responseBodyConverter(type, new Annotation[0], RETROFIT);
        return converter.convert(ResponseBody.create(json, MediaType.get("application/json")));
    }

    @Test
    public void baseResponseKeepsDataAsRawJson() throws Exception {
        BaseResponse object = (BaseResponse) read(BaseResponse.class,
                "{\"status\":\"200\",\"message\":\"\",\"data\":{\"id\":7,\"name\":\"张三\"}}");
        assertEquals(200, Integer.parseInt(object.getStatus()));
        // The data object comes back as its exact JSON text, not parsed into fields.
        assertEquals("{\"id\":7,\"name\":\"张三\"}", object.getData());

        BaseResponse text = (BaseResponse) read(BaseResponse.class, "{\"status\":\"200\",\"message\":\"ok\",\"data\":\"abc\"}");
        assertEquals("abc", text.getData());

        BaseResponse error = (BaseResponse) read(BaseResponse.class, "{\"status\":\"1001008\",\"message\":\"未激活\",\"data\":null}");
        assertEquals("1001008", error.getStatus());
        // An HttpThrowable built from an error reply takes its message from the reply's message
        // field.
        assertEquals("未激活", new HttpThrowable(error).getMessage());
        assertNull(error.getData());
    }

    /**
     * The field exists only so that its full generic type, with every type argument, can be read
     * by reflection; a class literal would lose them.
     */
    public static class Holder {
        public ApiDTO<PageDTO<Map<String, Object>>> page;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void apiDtoReadsStatusAndPage() throws Exception {
        Type type = Holder.class.getField("page").getGenericType();
        ApiDTO<PageDTO<Map<String, Object>>> dto = (ApiDTO<PageDTO<Map<String, Object>>>) read(type,
                "{\"status\":\"200\",\"message\":\"\",\"data\":{\"list\":[{\"id\":1},{\"id\":2}],"
                        + "\"current_page\":2,\"last_page\":5,\"summary\":{\"title\":\"常用药\"},\"other\":1}}");
        assertEquals("200", dto.getStatus());
        List<Map<String, Object>> list = dto.getData().getList();
        assertEquals(2, list.size());
        // Numbers inside the untyped maps are expected to come back as Integer, so they equal the
        // int literal 2.
        assertEquals(2, list.get(1).get("id"));
        // current_page and last_page come back through getCurrentPage and getLastPage.
        assertEquals(2, dto.getData().getCurrentPage());
        assertEquals(5, dto.getData().getLastPage());
        assertEquals("常用药", dto.getData().getSummary().getTitle());
    }
}
