// Stand-in for the Moloco SDK: its ad metrics database, which is never created (no metrics are stored).
package com.moloco.sdk.acm.db;

import androidx.room.RoomDatabase;

public abstract class MetricsDb_Impl extends RoomDatabase {
}
