/*
 * Declares an immutable appointment summary whose concrete class, ImmutableSimpleAppointment, is
 * generated by Immutables, and Jackson reads and writes through that class. Each @Value.Default
 * getter yields an empty string when no value is given.
 */
package com.elrivia.sun.immutables;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableSimpleAppointment.class)
@JsonDeserialize(as = ImmutableSimpleAppointment.class)
public abstract class SimpleAppointment {

    @Value.Default
    public String getId() {
        return "";
    }

    @Value.Default
    public String getBook_time() {
        return "";
    }

    /**
     * Has no default, so getType must be supplied when an instance is built.
     */
    public abstract String getType();

    @Deprecated
    @Value.Default
    public String getRelation() {
        return "";
    }

    @Value.Default
    public String getDisplay_type() {
        return "";
    }

    @Deprecated
    @Value.Default
    public String getRecord_name() {
        return "";
    }

}
