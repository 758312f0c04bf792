/*
 * Declares a javax.inject scope annotation that stays visible at runtime.
 */
package com.alnolio.data.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
