package app.api;

import telemetry.Telemetry;

import service.Api;
import service.Session;
import qt.h_2;
import qt.o_2;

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
    * The marker argument is ignored. This public overload only forwards to the private
    * constructor, and it is the one build() calls.
    */
   public ApiClient(ApiConfig config, h_2 marker) {
      this(config);
   }

   private ApiClient(ApiConfig config) {
      this.config = config;
      this.client = ClientFactory.builder().config(config).build();
      // Telemetry is configured only after the client is built, and it gets the same config, so
      // both use one app id, base URL and logging setting.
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

      public final ApiClient build() {
         // app is the only required field. build() throws IllegalStateException if setApp was
         // never called.
         String app = this.app;
         if (app == null) {
            throw new IllegalStateException("Не задан идентификатор приложения (vskApp)");
         }
         String apiBaseUrl = this.apiBaseUrl;
         ApiConfig.Logging logging = this.logging;
         // Unset logging falls back to the shared disabled default. With no URL, mask 2 replaces
         // the null address. Bit 4 is not set, so resolvedLogging is kept as passed.
         ApiConfig.Logging resolvedLogging = logging == null ? ApiConfig.Logging.Companion.getDefault() : logging;
         // Без явного адреса используется адрес API по умолчанию
         return new ApiClient(apiBaseUrl == null ? new ApiConfig(app, null, resolvedLogging, 2, null) : new ApiConfig(app, apiBaseUrl, resolvedLogging), null);
      }

      public final Builder setApiBaseUrl(String url) {
         o_2.f(url, "url");
         this.apiBaseUrl = url;
         return this;
      }

      public final Builder setLogging(ApiConfig.Logging logging) {
         o_2.f(logging, "l");
         this.logging = logging;
         return this;
      }

      public final Builder setApp(String app) {
         o_2.f(app, "app");
         this.app = app;
         return this;
      }
   }
}
