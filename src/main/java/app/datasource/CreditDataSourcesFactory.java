/*
 * Lets a Dagger component obtain CreditDataSources on demand. create and the constructor store
 * eight providers. get pulls one value from each, in constructor parameter order, and passes them
 * to newInstance, which calls the CreditDataSources constructor where the null checks happen.
 * newInstance can also be called directly with ready objects, skipping the providers.
 */
package app.datasource;

import bindings.CreditDs;
import bindings.CreditListDs;
import bindings.CreditPaymentAttachmentsDs;
import bindings.CreditPaymentDs;
import bindings.CreditTranchePaymentOrdersByIdsDs;
import bindings.CreditTranchePaymentOrdersDs;
import bindings.PaymentCreditLines;
import bindings.SetCreditAliasDs;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a CreditDataSources from eight providers held as Provider. The factory keeps only the
 * providers and never holds on to a built holder.
 */
public final class CreditDataSourcesFactory implements Factory<CreditDataSources>
{
  /**
   * The eight provider fields are final and set once, so the same providers serve every get call.
   */
  private final Provider<CreditListDs> creditListDsProvider;
  
  private final Provider<CreditDs> creditDsProvider;
  
  private final Provider<SetCreditAliasDs> setCreditAliasDsProvider;
  
  private final Provider<CreditPaymentDs> creditPaymentDsProvider;
  
  private final Provider<CreditPaymentAttachmentsDs> creditPaymentAttachmentsDsProvider;
  
  private final Provider<CreditTranchePaymentOrdersDs> weldaVoPaymentOrdersDsProvider;
  
  /**
   * Provider for the ByIds orders type. Its seventh position must match in create, the constructor
   * and get.
   */
  private final Provider<CreditTranchePaymentOrdersByIdsDs> weldaVoPaymentOrdersByIdsDsProvider;
  
  private final Provider<PaymentCreditLines> paymentCreditLinesProvider;
  
  /**
   * Stores providers without null checks, so a null provider is only noticed when get dereferences
   * it and throws NullPointerException.
   */
  public CreditDataSourcesFactory(Provider<CreditListDs> creditListDsProvider, Provider<CreditDs> creditDsProvider, Provider<SetCreditAliasDs> setCreditAliasDsProvider, Provider<CreditPaymentDs> creditPaymentDsProvider, Provider<CreditPaymentAttachmentsDs> creditPaymentAttachmentsDsProvider, Provider<CreditTranchePaymentOrdersDs> weldaVoPaymentOrdersDsProvider, Provider<CreditTranchePaymentOrdersByIdsDs> weldaVoPaymentOrdersByIdsDsProvider, Provider<PaymentCreditLines> paymentCreditLinesProvider)
  {
    this.creditListDsProvider = creditListDsProvider;
    this.creditDsProvider = creditDsProvider;
    this.setCreditAliasDsProvider = setCreditAliasDsProvider;
    this.creditPaymentDsProvider = creditPaymentDsProvider;
    this.creditPaymentAttachmentsDsProvider = creditPaymentAttachmentsDsProvider;
    this.weldaVoPaymentOrdersDsProvider = weldaVoPaymentOrdersDsProvider;
    this.weldaVoPaymentOrdersByIdsDsProvider = weldaVoPaymentOrdersByIdsDsProvider;
    this.paymentCreditLinesProvider = paymentCreditLinesProvider;
  }
  
  /**
   * Static shorthand for the constructor, taking the same parameters in the same order and adding
   * no checks or caching.
   */
  public static CreditDataSourcesFactory create(Provider<CreditListDs> creditListDsProvider, Provider<CreditDs> creditDsProvider, Provider<SetCreditAliasDs> setCreditAliasDsProvider, Provider<CreditPaymentDs> creditPaymentDsProvider, Provider<CreditPaymentAttachmentsDs> creditPaymentAttachmentsDsProvider, Provider<CreditTranchePaymentOrdersDs> weldaVoPaymentOrdersDsProvider, Provider<CreditTranchePaymentOrdersByIdsDs> weldaVoPaymentOrdersByIdsDsProvider, Provider<PaymentCreditLines> paymentCreditLinesProvider)
  {
    return new CreditDataSourcesFactory(creditListDsProvider, creditDsProvider, setCreditAliasDsProvider, creditPaymentDsProvider, creditPaymentAttachmentsDsProvider, weldaVoPaymentOrdersDsProvider, weldaVoPaymentOrdersByIdsDsProvider, paymentCreditLinesProvider);
  }
  
  /**
   * Builds directly from objects already obtained. A null argument reaches the CreditDataSources
   * constructor and is rejected there.
   */
  public static CreditDataSources newInstance(CreditListDs creditListDs, CreditDs creditDs, SetCreditAliasDs setCreditAliasDs, CreditPaymentDs creditPaymentDs, CreditPaymentAttachmentsDs creditPaymentAttachmentsDs, CreditTranchePaymentOrdersDs weldaVoPaymentOrdersDs, CreditTranchePaymentOrdersByIdsDs weldaVoPaymentOrdersByIdsDs, PaymentCreditLines paymentCreditLines)
  {
    return new CreditDataSources(creditListDs, creditDs, setCreditAliasDs, creditPaymentDs, creditPaymentAttachmentsDs, weldaVoPaymentOrdersDs, weldaVoPaymentOrdersByIdsDs, paymentCreditLines);
  }
  
  @Override
  public CreditDataSources get()
  {
    // Providers are called left to right, and if one throws, the later ones are not called and no
    // instance is built. Each successful call returns a new CreditDataSources, so whether two
    // results share sources depends on what the providers return.
    return newInstance(this.creditListDsProvider.get(), this.creditDsProvider.get(), this.setCreditAliasDsProvider.get(), this.creditPaymentDsProvider.get(), this.creditPaymentAttachmentsDsProvider.get(), this.weldaVoPaymentOrdersDsProvider.get(), this.weldaVoPaymentOrdersByIdsDsProvider.get(), this.paymentCreditLinesProvider.get());
  }
}
