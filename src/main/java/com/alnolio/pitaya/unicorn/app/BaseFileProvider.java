/*
 * Subclasses the support-library FileProvider but adds and overrides nothing.
 */
package com.alnolio.pitaya.unicorn.app;

import android.support.v4.content.FileProvider;

public class BaseFileProvider extends FileProvider {
}
