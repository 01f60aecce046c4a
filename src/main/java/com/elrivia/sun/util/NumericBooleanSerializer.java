/*
 * Jackson serializer that writes a Boolean as the JSON string "1" for true or "0" for false, not
 * as a JSON boolean.
 */
package com.elrivia.sun.util;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class NumericBooleanSerializer extends JsonSerializer<Boolean> {

    @Override
    public void serialize(Boolean value, JsonGenerator jgen, SerializerProvider provider)
            throws IOException {
        jgen.writeString(value ? "1" : "0");
    }

}
