// Stand-in for com.welvilio.sdk.agent.engine.external.Instrumented (the welvilio APM agent): marks a class its
// bytecode plug-in has instrumented.
package com.welvilio.sdk.agent.engine.external;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Instrumented {
}
