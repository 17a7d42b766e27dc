/*
 * Extends the generated open helper, which already creates every table in onCreate. On a version
 * change, onUpgrade logs the change, drops all tables through DaoMaster and calls that same
 * onCreate, so any rows stored under the old schema are lost.
 */
package com.draranix.dao;

import android.content.Context;

import com.draranix.dto.DaoMaster;
import com.draranix.util.LogUtil;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the app's greenDAO database. Every table only caches data that is fetched again from the
 * API or seeded again from the assets at start, so a schema upgrade drops and recreates all tables.
 */
public class CustomOpenHelper extends DaoMaster.OpenHelper {

    public CustomOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        LogUtil.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        // Passing true keeps the drop from failing when a table did not exist under the old
        // schema.
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
