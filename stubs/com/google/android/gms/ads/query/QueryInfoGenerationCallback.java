package com.google.android.gms.ads.query;

/**
 * Stand-in for the ads SDK's query-info callback base class, which no registry here serves in a
 * form that can be extended. It holds nothing: the library's QueryInfoCallback only extends it.
 */
public abstract class QueryInfoGenerationCallback {
}
