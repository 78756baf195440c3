// Stand-in for ActiveAndroid's Model, which no registry here serves: a row of the table named by
// the subclass's @Table, with a column for each @Column field (String as TEXT, boolean as 0/1)
// and the integer primary key Id. The table is created when it is missing.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.app.Application;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class Model {

	private Long id;

	public Long getId() {
		return id;
	}

	/** Inserts the row when it has no id yet, else updates the row of its id. */
	public Long save() {
		SQLiteDatabase db = Application.getDatabase();
		String table = tableOf(getClass());
		ContentValues values = new ContentValues();
		try {
			for (Field field : columns(getClass())) {
				String column = field.getAnnotation(Column.class).name();
				// Only boolean and String fields are handled; any other field type fails the
				// String cast, whereas ActiveAndroid also maps numbers, dates and other types.
				if (field.getType() == boolean.class) {
					values.put(column, field.getBoolean(this) ? 1 : 0);
				} else {
					values.put(column, (String) field.get(this));
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		if (id == null) {
			id = db.insertOrThrow(table, null, values);
		} else {
			db.update(table, values, "Id = ?", new String[] { id.toString() });
		}
		return id;
	}

	public void delete() {
		Application.getDatabase().delete(tableOf(getClass()), "Id = ?", new String[] { id.toString() });
	}

	/** The table's name, after creating the table when it is missing. */
	public static String tableOf(Class<? extends Model> type) {
		String table = type.getAnnotation(Table.class).name();
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (Id INTEGER PRIMARY KEY AUTOINCREMENT");
		for (Field field : columns(type)) {
			sql.append(", ").append(field.getAnnotation(Column.class).name()).append(field.getType() == boolean.class ? " INTEGER" : " TEXT");
		}
		Application.getDatabase().execSQL(sql.append(")").toString());
		return table;
	}

	/** A new instance of the model filled from the cursor's current row. */
	public static <T extends Model> T fromRow(Class<T> type, Cursor cursor) {
		try {
			T model = type.getConstructor().newInstance();
			((Model) model).id = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
			for (Field field : columns(type)) {
				int index = cursor.getColumnIndexOrThrow(field.getAnnotation(Column.class).name());
				if (field.getType() == boolean.class) {
					field.setBoolean(model, cursor.getInt(index) != 0);
				} else {
					field.set(model, cursor.getString(index));
				}
			}
			return model;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The model's fields that carry @Column. */
	private static List<Field> columns(Class<?> type) {
		List<Field> columns = new ArrayList<Field>();
		// getFields sees only public fields, whereas ActiveAndroid also maps non-public fields
		// marked with @Column.
		for (Field field : type.getFields()) {
			if (field.isAnnotationPresent(Column.class)) {
				columns.add(field);
			}
		}
		return columns;
	}
}
