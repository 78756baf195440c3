// Stand-in for ActiveAndroid's Select, which no registry here serves: reads rows of a model's
// table from SQLite, filtered by the caller's where clause with its values bound as parameters.
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.Model;
import com.activeandroid.app.Application;

import java.util.ArrayList;
import java.util.List;

public class Select {

	private Class<? extends Model> type;
	private String clause;
	private String[] args;

	public Select all() {
		return this;
	}

	public Select from(Class<? extends Model> type) {
		this.type = type;
		return this;
	}

	/** A boolean value is bound as 1 or 0. */
	public Select where(String clause, Object... args) {
		this.clause = clause;
		this.args = new String[args.length];
		for (int i = 0; i < args.length; i++) {
			Object arg = args[i];
			this.args[i] = arg instanceof Boolean ? ((Boolean) arg ? "1" : "0") : String.valueOf(arg);
		}
		return this;
	}

	@SuppressWarnings("unchecked")
	public <T extends Model> List<T> execute() {
		List<T> rows = new ArrayList<T>();
		String sql = "SELECT * FROM " + Model.tableOf(type) + (clause == null ? "" : " WHERE " + clause);
		Cursor cursor = Application.getDatabase().rawQuery(sql, args);
		try {
			while (cursor.moveToNext()) {
				// Each query builds new objects for its rows, whereas ActiveAndroid returns its
				// cached instance for an id that it already holds.
				rows.add((T) Model.fromRow(type, cursor));
			}
		} finally {
			cursor.close();
		}
		return rows;
	}

	/** The first matching row, or null when none matches. */
	public <T extends Model> T executeSingle() {
		List<T> rows = execute();
		return rows.isEmpty() ? null : rows.get(0);
	}
}
