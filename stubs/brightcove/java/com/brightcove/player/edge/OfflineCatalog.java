// Stand-in for the Brightcove Player SDK: the catalog of videos kept for offline playback. Nothing
// is downloaded here, so every lookup goes to the backend like Catalog's.
package com.brightcove.player.edge;

import android.content.Context;
import com.brightcove.player.event.EventEmitter;

public class OfflineCatalog extends Catalog {
    private final Context context;

    public OfflineCatalog(Context context, EventEmitter eventEmitter, String baseUrl, String accountId, String policyKey) {
        super(eventEmitter, baseUrl, accountId, policyKey);
        this.context = context.getApplicationContext();
    }
}
