package app.activity;

import android.app.Application;

/**
 * 應用程式的 Application 基底。
 */
public abstract class BaseApplication extends Application {}
