// Stand-in for the Brightcove Player SDK: marks a processEvent method as default handling, which
// runs after the other listeners and is skipped once a listener calls Event.preventDefault().
package com.brightcove.player.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Default {
}
