package app.api2;

import base.BaseService;
import kotlin.Pair;

public interface FlagsProvider extends BaseService {
    /**
     * Returns a Kotlin Pair of two Booleans directly, with no Single wrapper.
     */
    Pair<Boolean, Boolean> getFlags();
}
