/*
 * Base for classes that TrackManager instantiates to run setup against the Application.
 */
package com.brilavan.track;

import android.app.Application;

public abstract class ApplicationInitializer {
	public abstract boolean initApplication(Application application);
}
