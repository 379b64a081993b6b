// Stand-in for com.zhy.m.permission (not served by Maven), written for this project.
package com.zhy.m.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface ShowRequestPermissionRationale {
    int value();
}
