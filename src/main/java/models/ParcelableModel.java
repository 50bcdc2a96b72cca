package models;

import android.os.Parcelable;

/**
 * Модель с возможностью сериализации.
 */
public abstract class ParcelableModel implements Parcelable {
}
