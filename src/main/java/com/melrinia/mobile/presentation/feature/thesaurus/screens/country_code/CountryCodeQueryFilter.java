/*
 * Builds a case-insensitive query that matches the typed text against field [0] or field [1],
 * escaping it first so it stays inside its single quotes.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.country_code;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CountryCodeQueryFilter
  extends Lambda<String>
  implements Function1<String, String>
{
  public static final CountryCodeQueryFilter INSTANCE = new CountryCodeQueryFilter();

  CountryCodeQueryFilter()
  {
    super(1);
  }
  
  @Override
  public final String invoke(String queryText)
  {
    Intrinsics.checkNotNullParameter(queryText, "queryText");
    // Backslashes are doubled before quotes are escaped, so the backslash added in front of each
    // quote is not doubled again; for example, a'b becomes a\'b.
    queryText = queryText.replace("\\", "\\\\").replace("'", "\\'");
    return "[0] hasIgnoreCase '" + queryText + "' || [1] hasIgnoreCase '" + queryText + "'";
  }
}
