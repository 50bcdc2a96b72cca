/*
 * Holds the immutable settings of a client: the app id, the API base address and the logging
 * setting. The three-argument constructor requires every value to be non-null. The mask
 * constructor substitutes defaults for selected arguments and then delegates to it. Logging wraps
 * a single enabled flag and has one shared disabled default. The Companion objects expose that
 * default without an instance.
 */
package app.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiConfig {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private final String app;
   private final String apiBaseUrl;
   private final ApiConfig.Logging logging;

   public ApiConfig(String app, String apiBaseUrl, ApiConfig.Logging logging) {
      Intrinsics.checkNotNullParameter(app, "vskApp");
      // A null address fails here, which is why the Builder sends a missing address through the
      // mask constructor instead.
      Intrinsics.checkNotNullParameter(apiBaseUrl, "apiBaseUrl");
      Intrinsics.checkNotNullParameter(logging, "logging");
      this.app = app;
      this.apiBaseUrl = apiBaseUrl;
      this.logging = logging;
   }

   // Биты маски defaults: 2 — адрес API по умолчанию, 4 — логирование по умолчанию
   public ApiConfig(String app, String apiBaseUrl, ApiConfig.Logging logging, int defaults, DefaultConstructorMarker marker) {
      // Other bits are ignored. With defaults = 2, only the address is replaced and the given
      // logging is kept. With 6, both are replaced, so the passed address and logging are
      // discarded.
      this(app, (defaults & 2) != 0 ? "https://api.service.example/" : apiBaseUrl, (defaults & 4) != 0 ? ApiConfig.Logging.Companion.getDefault() : logging);
   }

   public final String getApiBaseUrl() {
      return this.apiBaseUrl;
   }

   public final ApiConfig.Logging getLogging() {
      return this.logging;
   }

   public final boolean isDefaultBaseUrl() {
      // Compares string content, so an explicitly set address equal to the default also counts as
      // default.
      return Intrinsics.areEqual(this.apiBaseUrl, "https://api.service.example/");
   }

   public static final class Logging {
      public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
      /**
       * A single instance with enabled false; getDefault returns this same object on every call.
       */
      private static final ApiConfig.Logging DEFAULT = new ApiConfig.Logging(false);
      private final boolean enabled;

      public Logging(boolean enabled) {
         this.enabled = enabled;
      }

      public static final ApiConfig.Logging getDefault() {
         return DEFAULT;
      }

      public final boolean isEnabled() {
         return this.enabled;
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(DefaultConstructorMarker marker) {
            this();
         }

         /**
          * Delegates to the static getDefault, so both access paths return the one DEFAULT
          * instance.
          */
         public final ApiConfig.Logging getDefault() {
            return ApiConfig.Logging.getDefault();
         }
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
