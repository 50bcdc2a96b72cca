/*
 * Builds an API client from an ApiConfig. The nested Builder collects the app id, an optional base
 * address and an optional logging setting, fills in defaults, and passes the resulting config to
 * the private constructor. That constructor creates the underlying Client through ClientFactory
 * and hands the same config to the shared Telemetry instance. getApi and getSession delegate to
 * that client.
 */
package app.api;

import telemetry.Telemetry;

import core.Api;
import app.model.session.Session;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import component.Client;
import component.ClientFactory;

/**
 * Основной класс для работы с API.
 * Использование:
 * ```kotlin
 * val client = ApiClient.Builder()
 *     .setApp("ваш-app-id")
 *     .setLogging(ApiConfig.Logging(true))
 *     .build()
 * ```
 */
public final class ApiClient {
   private final ApiConfig config;
   private final Client client;

   /**
    * The marker argument is ignored; Builder.build passes null here to reach the private
    * constructor.
    */
   public ApiClient(ApiConfig config, DefaultConstructorMarker marker) {
      this(config);
   }

   private ApiClient(ApiConfig config) {
      this.config = config;
      this.client = ClientFactory.builder().config(config).build();
      // Runs on every construction, so each new ApiClient calls configure on the one shared
      // Telemetry.INSTANCE.
      Telemetry.INSTANCE.configure(config);
   }

   public final Api getApi() {
      return this.client.api();
   }

   public final Session getSession() {
      return this.client.session();
   }

   public static final class Builder {
      private String app;
      private String apiBaseUrl;
      private ApiConfig.Logging logging;

      /**
       * Only the app id is required. With setApp("x") alone, the result is ApiConfig("x", default
       * address, disabled logging).
       */
      public final ApiClient build() {
         String app = this.app;
         // Calling build before setApp throws IllegalStateException.
         if (app == null) {
            throw new IllegalStateException("Не задан идентификатор приложения (vskApp)");
         }
         String apiBaseUrl = this.apiBaseUrl;
         ApiConfig.Logging logging = this.logging;
         ApiConfig.Logging resolvedLogging = logging == null ? ApiConfig.Logging.Companion.getDefault() : logging;
         // Без явного адреса используется адрес API по умолчанию
         return new ApiClient(apiBaseUrl == null ? new ApiConfig(app, null, resolvedLogging, 2, null) : new ApiConfig(app, apiBaseUrl, resolvedLogging), null);
      }

      /**
       * Null is rejected; a repeated call keeps only the last value, and the same holds for the
       * other setters.
       */
      public final Builder setApiBaseUrl(String url) {
         Intrinsics.checkNotNullParameter(url, "url");
         this.apiBaseUrl = url;
         return this;
      }

      public final Builder setLogging(ApiConfig.Logging logging) {
         Intrinsics.checkNotNullParameter(logging, "l");
         this.logging = logging;
         return this;
      }

      public final Builder setApp(String app) {
         Intrinsics.checkNotNullParameter(app, "app");
         this.app = app;
         return this;
      }
   }
}
