package app.api2;

import core.Api;

// Marker interface without members of its own.
public interface PlainContract extends Api {
}
