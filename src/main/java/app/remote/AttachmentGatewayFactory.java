/*
 * Dagger factory for AttachmentGateway: create wraps a Provider<BankApi>, and newInstance builds a
 * gateway straight from a BankApi.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AttachmentGatewayFactory implements Factory<AttachmentGateway> {
  private final Provider<BankApi> provider;

  public AttachmentGatewayFactory(Provider<BankApi> provider) {
    this.provider = provider;
  }

  public static AttachmentGatewayFactory create(Provider<BankApi> provider) {
    return new AttachmentGatewayFactory(provider);
  }

  public static AttachmentGateway newInstance(BankApi newAttachmentGateway) {
    return new AttachmentGateway(newAttachmentGateway);
  }

  /**
   * Each call takes a BankApi from the provider and constructs a new gateway; nothing is kept
   * here.
   */
  @Override
  public AttachmentGateway get() {
    return newInstance(provider.get());
  }
}
