/*
 * Abstract base whose only role is to make its subclasses Android Parcelable.
 */
package app.bootstrap;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {}
