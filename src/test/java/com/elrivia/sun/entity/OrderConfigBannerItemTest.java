/*
 * Reads an OrderConfigBannerItem from server-style JSON with Jackson. Writes it to a Parcel and
 * reads it back through CREATOR. Checks that the URL fields and the nullable enable flag come
 * through unchanged, including when they are null.
 */
package com.elrivia.sun.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The order page's banner, read from the server's JSON and handed on in a Parcel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderConfigBannerItemTest {

    /**
     * Round-trips one item: it writes the item, rewinds to position 0 so createFromParcel reads
     * from the start, reads a new item, then recycles the parcel.
     */
    private static OrderConfigBannerItem throughParcel(OrderConfigBannerItem item) {
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        OrderConfigBannerItem copy = OrderConfigBannerItem.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void bannerFromServerJsonSurvivesParcel() throws Exception {
        // With FAIL_ON_UNKNOWN_PROPERTIES off, the JSON's extra field is skipped instead of
        // failing the read.
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        OrderConfigBannerItem item = mapper.readValue(
                "{\"pic_url\":\"https://h5.test/a.png\",\"jump_url\":\"/order/1\",\"enable\":false,\"extra\":1}",
                OrderConfigBannerItem.class);

        OrderConfigBannerItem copy = throughParcel(item);
        assertEquals("https://h5.test/a.png", copy.getPic_url());
        assertEquals("/order/1", copy.getJump_url());
        assertFalse(copy.getEnable());
    }

    @Test
    public void missingEnableStaysNullThroughParcel() {
        // A null enable and a null jump_url must come back as null, not as false or as a string,
        // so the parcel form has to keep the absent case apart.
        OrderConfigBannerItem copy = throughParcel(new OrderConfigBannerItem("p", null, null));
        assertNull(copy.getEnable());
        assertNull(copy.getJump_url());
    }
}
