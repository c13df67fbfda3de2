/*
 * Holds a query string and a signals listener handed in at construction; the subclass overrides
 * nothing, so callback behaviour stays the parent's.
 */
package app.ads;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import app.signals.SignalsListener;

public class QueryInfoCallback extends QueryInfoGenerationCallback {

    private String queryString;
    private SignalsListener signalsListener;

    public QueryInfoCallback(String queryString, SignalsListener signalsListener) {
        this.queryString = queryString;
        this.signalsListener = signalsListener;
    }
}
