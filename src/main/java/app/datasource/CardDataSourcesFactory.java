/*
 * Lets a Dagger component obtain a CardDataSources on demand. create wraps three providers in a
 * factory, and get pulls one value from each and passes them to newInstance, which calls the
 * constructor directly.
 */
package app.datasource;

import bindings.CardInfoDs;
import bindings.CorpCardListDs;
import bindings.SetCardAliasDs;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a CardDataSources from three providers held as Provider.
 */
public final class CardDataSourcesFactory implements Factory<CardDataSources>
{
  private final Provider<CorpCardListDs> obdeDexListDsProvider;
  
  private final Provider<CardInfoDs> cardInfoDsProvider;
  
  private final Provider<SetCardAliasDs> setCardAliasDsProvider;
  
  /**
   * Stores the providers without null checks, so a null provider only fails when get calls it.
   */
  public CardDataSourcesFactory(Provider<CorpCardListDs> obdeDexListDsProvider, Provider<CardInfoDs> cardInfoDsProvider, Provider<SetCardAliasDs> setCardAliasDsProvider)
  {
    this.obdeDexListDsProvider = obdeDexListDsProvider;
    this.cardInfoDsProvider = cardInfoDsProvider;
    this.setCardAliasDsProvider = setCardAliasDsProvider;
  }
  
  public static CardDataSourcesFactory create(Provider<CorpCardListDs> obdeDexListDsProvider, Provider<CardInfoDs> cardInfoDsProvider, Provider<SetCardAliasDs> setCardAliasDsProvider)
  {
    return new CardDataSourcesFactory(obdeDexListDsProvider, cardInfoDsProvider, setCardAliasDsProvider);
  }
  
  public static CardDataSources newInstance(CorpCardListDs obdeDexListDs, CardInfoDs cardInfoDs, SetCardAliasDs setCardAliasDs)
  {
    return new CardDataSources(obdeDexListDs, cardInfoDs, setCardAliasDs);
  }
  
  @Override
  public CardDataSources get()
  {
    // Each call asks every provider again and builds a fresh CardDataSources. Whether two results
    // share dependencies depends on the providers.
    return newInstance(this.obdeDexListDsProvider.get(), this.cardInfoDsProvider.get(), this.setCardAliasDsProvider.get());
  }
}
