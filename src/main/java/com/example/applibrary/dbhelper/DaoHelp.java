package com.example.applibrary.dbhelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.example.applibrary.log.LogUtils;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * One table of ORMLite beans in its own database file, named after the table.
 */
public class DaoHelp<T> extends OrmLiteSqliteOpenHelper {
    private Class<T> clazz;
    private Dao<T, ?> dao;

    public DaoHelp(String tableName, int version, Context context, Class<T> clazz) {
        super(context, tableName + ".db", null, version);
        this.clazz = clazz;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, clazz);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new version starts the table afresh.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            TableUtils.dropTable(connectionSource, clazz, true);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        onCreate(database, connectionSource);
    }

    private Dao<T, ?> dao() throws SQLException {
        if (dao == null) {
            dao = getDao(clazz);
        }
        return dao;
    }

    /**
     * Inserts a new bean, updates one that was read from the table.
     */
    public void save(T t) {
        try {
            dao().createOrUpdate(t);
        } catch (SQLException e) {
            LogUtils.e(e);
        }
    }

    /**
     * null when the table is empty.
     */
    public T queryForFirst() {
        try {
            return dao().queryBuilder().queryForFirst();
        } catch (SQLException e) {
            LogUtils.e(e);
            return null;
        }
    }
}
