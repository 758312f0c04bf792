/* Stand-in for LitePal (org.litepal), not served by any registry: written from this app's callers. */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The SQLite work behind LitePal, DataSupport and LitePalSupport. Each entity class has a table
 * named after its simple class name, made on first use, with an "id" INTEGER PRIMARY KEY and one
 * column per non-static, non-transient field of a primitive, wrapper, String or Date type (other
 * fields are not stored). An int/long field named "id" mirrors the row id.
 */
public final class Crud {
    /**
     * The file name and the schema version are fixed here, while LitePal reads the database name,
     * version and mapped classes from litepal.xml.
     */
    private static final String DATABASE_NAME = "litepal.db";
    private static final String ID = "id";

    private static Context sContext;
    private static SQLiteOpenHelper sHelper;
    private static final Map<Class<?>, Table> TABLES = new HashMap<>();

    private Crud() {
    }

    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A new application (as a test runner makes for each test) opens its own database.
        if (app != sContext && sHelper != null) {
            sHelper.close();
            sHelper = null;
            TABLES.clear();
        }
        sContext = app;
    }

    private static synchronized SQLiteDatabase db() {
        if (sHelper == null) {
            // LitePal creates the tables of the mapped classes when the database is made and
            // migrates them in onUpgrade; this stub leaves both bodies empty and instead makes
            // each table the first time its class is used, in table().
            sHelper = new SQLiteOpenHelper(sContext, DATABASE_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return sHelper.getWritableDatabase();
    }

    private static synchronized Table table(Class<?> modelClass) {
        Table table = TABLES.get(modelClass);
        if (table == null) {
            table = new Table(modelClass);
            table.create(db());
            TABLES.put(modelClass, table);
        }
        return table;
    }

    // ---- instance operations --------------------------------------------------------------

    static synchronized boolean save(LitePalSupport model) {
        Table table = table(model.getClass());
        ContentValues values = table.values(model);
        if (model.isSaved()) {
            int rows = db().update(table.name, values, ID + " = ?", new String[]{String.valueOf(model.getBaseObjId())});
            if (rows > 0) {
                return true;
            }
        }
        long id = db().insert(table.name, null, values);
        if (id == -1) {
            return false;
        }
        table.assignId(model, id);
        return true;
    }

    /** Updates the rows matching the conditions with the model's values, or saves it when none match. */
    static synchronized boolean saveOrUpdate(LitePalSupport model, String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save(model);
        }
        Table table = table(model.getClass());
        List<Long> ids = new ArrayList<>();
        try (Cursor cursor = db().query(table.name, new String[]{ID}, where(conditions), args(conditions),
                null, null, null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        if (ids.isEmpty()) {
            return save(model);
        }
        db().update(table.name, table.values(model), where(conditions), args(conditions));
        table.assignId(model, ids.get(0));
        return true;
    }

    static synchronized int delete(LitePalSupport model) {
        if (!model.isSaved()) {
            return 0;
        }
        int rows = delete(model.getClass(), model.getBaseObjId());
        table(model.getClass()).assignId(model, 0);
        return rows;
    }

    // ---- class operations -----------------------------------------------------------------

    public static synchronized <T> List<T> find(Class<T> modelClass, String[] conditions, String orderBy, String limit) {
        Table table = table(modelClass);
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db().query(table.name, null, where(conditions), args(conditions),
                null, null, orderBy, limit)) {
            while (cursor.moveToNext()) {
                result.add(table.read(modelClass, cursor));
            }
        }
        return result;
    }

    public static synchronized <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) {
            return find(modelClass, null, ID, null);
        }
        StringBuilder in = new StringBuilder(ID + " in (");
        for (int i = 0; i < ids.length; i++) {
            in.append(i == 0 ? "" : ",").append(ids[i]);
        }
        return find(modelClass, new String[]{in.append(')').toString()}, ID, null);
    }

    public static synchronized int delete(Class<?> modelClass, long id) {
        return db().delete(table(modelClass).name, ID + " = ?", new String[]{String.valueOf(id)});
    }

    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        return db().delete(table(modelClass).name, where(conditions), args(conditions));
    }

    public static synchronized int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return db().update(table(modelClass).name, values, where(conditions), args(conditions));
    }

    public static synchronized <T extends LitePalSupport> boolean saveAll(Collection<T> models) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (T model : models) {
                if (!save(model)) {
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    private static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** One entity class mapped to its table. */
    private static final class Table {
        final String name;
        final List<Field> columns = new ArrayList<>();
        Field idField;

        Table(Class<?> modelClass) {
            name = modelClass.getSimpleName();
            Set<String> names = new HashSet<>();
            for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                            || sqlType(field.getType()) == null || !names.add(field.getName().toLowerCase())) {
                        continue;
                    }
                    field.setAccessible(true);
                    if (field.getName().equalsIgnoreCase(ID)) {
                        // The row id column; only an int or long field can hold it.
                        Class<?> t = field.getType();
                        if (t == int.class || t == Integer.class || t == long.class || t == Long.class) {
                            idField = field;
                        }
                        continue;
                    }
                    columns.add(field);
                }
            }
        }

        void create(SQLiteDatabase db) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + name + "\" (" + ID
                    + " INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns) {
                sql.append(", \"").append(field.getName()).append("\" ").append(sqlType(field.getType()));
            }
            db.execSQL(sql.append(')').toString());
            // A table made by an older version of the class gets the columns it lacks.
            Set<String> existing = new HashSet<>();
            try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + name + "\")", null)) {
                int nameIndex = cursor.getColumnIndex("name");
                while (cursor.moveToNext()) {
                    existing.add(cursor.getString(nameIndex).toLowerCase());
                }
            }
            // Columns are only ever added: a column whose field was removed from the class stays
            // in the table, while LitePal's upgrade also drops columns that no longer have a
            // field.
            for (Field field : columns) {
                if (!existing.contains(field.getName().toLowerCase())) {
                    db.execSQL("ALTER TABLE \"" + name + "\" ADD COLUMN \"" + field.getName() + "\" "
                            + sqlType(field.getType()));
                }
            }
        }

        ContentValues values(Object model) {
            ContentValues values = new ContentValues();
            try {
                for (Field field : columns) {
                    String key = field.getName();
                    Object value = field.get(model);
                    if (value == null) {
                        values.putNull(key);
                    } else if (value instanceof Boolean) {
                        values.put(key, (Boolean) value ? 1 : 0);
                    } else if (value instanceof Date) {
                        values.put(key, ((Date) value).getTime());
                    } else if (value instanceof Character || value instanceof String) {
                        values.put(key, value.toString());
                    } else if (value instanceof Float || value instanceof Double) {
                        values.put(key, ((Number) value).doubleValue());
                    } else {
                        values.put(key, ((Number) value).longValue());
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return values;
        }

        <T> T read(Class<T> modelClass, Cursor cursor) {
            try {
                Constructor<T> constructor = modelClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                T model = constructor.newInstance();
                for (Field field : columns) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index < 0) {
                        continue;
                    }
                    Class<?> t = field.getType();
                    if (cursor.isNull(index)) {
                        if (!t.isPrimitive()) {
                            field.set(model, null);
                        }
                        continue;
                    }
                    if (t == String.class) {
                        field.set(model, cursor.getString(index));
                    } else if (t == int.class || t == Integer.class) {
                        field.set(model, cursor.getInt(index));
                    } else if (t == long.class || t == Long.class) {
                        field.set(model, cursor.getLong(index));
                    } else if (t == short.class || t == Short.class) {
                        field.set(model, cursor.getShort(index));
                    } else if (t == byte.class || t == Byte.class) {
                        field.set(model, (byte) cursor.getInt(index));
                    } else if (t == boolean.class || t == Boolean.class) {
                        field.set(model, cursor.getInt(index) != 0);
                    } else if (t == float.class || t == Float.class) {
                        field.set(model, cursor.getFloat(index));
                    } else if (t == double.class || t == Double.class) {
                        field.set(model, cursor.getDouble(index));
                    } else if (t == char.class || t == Character.class) {
                        String s = cursor.getString(index);
                        if (!s.isEmpty()) {
                            field.set(model, s.charAt(0));
                        }
                    } else if (t == Date.class) {
                        field.set(model, new Date(cursor.getLong(index)));
                    }
                }
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(ID));
                if (model instanceof LitePalSupport) {
                    assignId((LitePalSupport) model, id);
                } else if (idField != null) {
                    setIdField(model, id);
                }
                return model;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot build " + modelClass.getName() + " from its row", e);
            }
        }

        void assignId(LitePalSupport model, long id) {
            model.baseObjId = id;
            if (idField != null) {
                setIdField(model, id);
            }
        }

        private void setIdField(Object model, long id) {
            try {
                Class<?> t = idField.getType();
                if (t == int.class || t == Integer.class) {
                    idField.set(model, (int) id);
                } else {
                    idField.set(model, id);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static String sqlType(Class<?> t) {
            if (t == String.class || t == char.class || t == Character.class) {
                return "TEXT";
            }
            if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
                return "REAL";
            }
            if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                    || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                    || t == boolean.class || t == Boolean.class || t == Date.class) {
                return "INTEGER";
            }
            return null;
        }
    }
}
