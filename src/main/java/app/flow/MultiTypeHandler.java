package app.flow;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import d5.ca0;
import d5.e60;
import d5.f90;
import d5.fj;
import d5.ik1;
import d5.o3_2;
import d5.oe1;
import d5.s3_2;
import d5.u10;

import j5.a5_2;
import j5.b5_2;
import j5.c5_2;
import j5.d5_2;
import j5.g4_2;
import j5.j4_2;
import j5.l4_2;
import j5.p4_2;
import j5.y4_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serves many roles: `type` records which constructor ran and `target` holds that role's
 * object. Methods cast `target` without checking, so calling a method meant for another type
 * throws ClassCastException.
 */
public class MultiTypeHandler<Key, Value> implements h2.a_2, w2.c_2, ca0, o3_2, oe1, ik1, t4.h_2, s5.a_2, l4_2, d5_2, d7.c_2,
		d7.b_2, q7.b_2, r7.b_2, q7.a_2 {

	public int type;

	public Object target;

	// Type: 25
	public MultiTypeHandler(int corePoolSize, long keepAliveTime, TimeUnit timeUnit) {
		// The delegate constructor already sets type 25; it is set again here so the value does
		// not depend on that call.
		this(new db.i_2(cb.d_2.h, corePoolSize, keepAliveTime, timeUnit));
		this.type = 25;
		w6.r1_2.f(timeUnit, "timeUnit");
	}

	// Type: 25
	public MultiTypeHandler(db.i_2 pool) {
		this.type = 25;
		this.target = pool;
	}

	// Type: 24
	public MultiTypeHandler(Field androidHelperOnUiThread) {
		this.type = 24;
		this.target = androidHelperOnUiThread;
	}

	// Type: 23
	public MultiTypeHandler(p8.n_2 settingsRequest) {
		this.type = 23;
		this.target = settingsRequest;
	}

	// Type: 22
	public MultiTypeHandler(fj ackRequest) {
		this.type = 22;
		this.target = ackRequest;
	}

	// Type: 21
	public MultiTypeHandler(x7.f_2 crashlyticsFilesDirectory) {
		this.type = 21;
		// `target` is the settings JSON file, and loadCachedSettings casts it back to File.
		this.target = crashlyticsFilesDirectory.d("com.crashlytics.settings.json");
	}

	// Type: 20
	public MultiTypeHandler(h7.a_2 analyticsConnector) {
		this.type = 20;
		this.target = analyticsConnector;
	}

	// Type: 18
	public MultiTypeHandler(byte[] emptyBytes) {
		this.type = 18;
		// The bytes are ignored. With a count of 1, the first countDown from a() or cleanupFiles
		// releases every waiter, and later calls change nothing.
		this.target = new CountDownLatch(1);
	}

	// Type as given; types 17, 23 and 25 also get their target here
	public MultiTypeHandler(int type) {
		this.type = type;
		if (type == 17) {
			this.target = new d7.j_2<>();
		} else if (type == 23) {
			this.target = p8.g_2.u;
		} else if (type == 25) {
			// Default pool: 5 core threads with a 5-minute keep-alive.
			this.target = new db.i_2(cb.d_2.h, 5, 5L, TimeUnit.MINUTES);
		}
	}

	// Type: 16
	public MultiTypeHandler(w6.o_2 crashlyticsProjectFilePredicate) {
		this.type = 16;
		this.target = crashlyticsProjectFilePredicate;
	}

	// Type: 14
	public MultiTypeHandler(Context applicationContext) {
		this.type = 14;
		this.target = applicationContext;
	}

	// Type: 13
	public MultiTypeHandler(j4_2 queryConfig) {
		this.type = 13;
		this.target = queryConfig;
	}

	// Type: 12
	public MultiTypeHandler(f5.k_2 installationIdFactory) {
		this.type = 12;
		this.target = installationIdFactory;
	}

	// Type: 11
	public MultiTypeHandler(f5.j_2 sharedPreferencesWrapper) {
		this.type = 11;
		this.target = sharedPreferencesWrapper;
	}

	// Type: 10
	public MultiTypeHandler(u4.o_2 delegate) {
		this.type = 10;
		this.target = delegate;
	}

	// Type: 9
	public MultiTypeHandler(l4.s_2 signalGenerator) {
		this.type = 9;
		this.target = signalGenerator;
	}

	// Type: 8
	public MultiTypeHandler(d4.h_2 requestMap) {
		this.type = 8;
		this.target = requestMap;
	}

	// Type: 6
	public MultiTypeHandler(e60 listener) {
		this.type = 6;
		this.target = listener;
	}

	// Type: 5
	public MultiTypeHandler(e4.m_2 overlay) {
		this.type = 5;
		this.target = overlay;
	}

	// Type: 4
	public MultiTypeHandler(Resources resources) {
		this.type = 4;
		this.target = resources;
	}

	// Type: 3
	public MultiTypeHandler(l2.b_2 arrayPool) {
		this.type = 3;
		this.target = arrayPool;
	}

	@Override
	public void b(r7.a_2 breadcrumbReceiver) {
		// Replaces `target` whatever the type was; j() later casts it to r7.a_2.
		this.target = breadcrumbReceiver;

		if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
			Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
		}
	}

	// Type: 0
	public MultiTypeHandler(
			y0_2 config,
			Object initialKey,
			i1_2 boundaryCallback,
			ia.a_2 pagingSourceFactory
	) {
		this.type = 0;
		w6.r1_2.f(config, "config");
		w6.r1_2.f(pagingSourceFactory, "pagingSourceFactory");

		l0_2 newInstance = new l0_2(pagingSourceFactory, initialKey, config, boundaryCallback);
		// Only field `c` of the new instance is kept.
		this.target = newInstance.c;
	}

	public MultiTypeHandler(y0_2 config, Object object, i1_2 pagedListAdapterScope, ia.a_2 function0, int mask) {
		// The extra arguments are ignored, and initialKey and boundaryCallback are passed as null.
		this(config, null, null, function0);
		this.type = 0;
	}

	@Override
	public Object f(s5.i_2 task) {
		f5.k_2 installationIdFactory = (f5.k_2) target;

		// Only when neither task.q() nor task.o() holds is the failure remapped. Codes 17 and
		// 43001 to 43003 retry through installationIdFactory.b. Codes 43000 and 15 become failed
		// tasks with readable messages. Any other code or exception class returns the original
		// task.
		if (!task.q() && !task.o()) {
			Exception e = task.l();

			if (e instanceof s4.b_2) {
				switch (((s4.b_2) e).q.r) {
					case 17:
						task = installationIdFactory.b.a();
						break;

					case 43000:
						task = s5.l_2.d(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
						break;

					case 43003:
						task = installationIdFactory.b.a();
						break;

					case 43002:
						task = installationIdFactory.b.a();
						break;

					case 43001:
						task = installationIdFactory.b.a();
						break;

					case 15:
						task = s5.l_2.d(new Exception("The operation to get app set ID timed out. Please try again later."));
						break;
				}
			}
		}

		return task;
	}

	@Override
	public boolean h(Object o, File file, h2.e_2 options) {
		OutputStream fileOutputStream = null;
		boolean isSuccess = false;

		InputStream stream = (InputStream) o;
		// A 64 KiB buffer is borrowed from the pool and must go back exactly once, which the
		// finally block does on every path.
		byte[] bytes = (byte[]) (((l2.b_2) target).e(65536, byte[].class));

		try {
			fileOutputStream = new FileOutputStream(file);

			while (true) {
				int read = stream.read(bytes);
				if (read == -1) {
					break;
				}

				fileOutputStream.write(bytes, 0, read);
			}

			// Closing before marking success makes a close failure return false. The second close
			// in finally then does nothing.
			fileOutputStream.close();
			isSuccess = true;
		} catch (IOException exception) {
			if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
				Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", exception);
			}
		} finally {
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException ignored) {
				}
			}

			((l2.b_2) target).d(bytes);
		}

		// False means an IOException occurred; it is only logged, never rethrown.
		return isSuccess;
	}

	@Override
	public k2.v_2 g(k2.v_2 resource, h2.e_2 options) {
		return r2.u_2.e(
				(Resources) target,
				resource
		);
	}

	@Override
	public void j(String logBreadcrumb, Bundle parameters) {
		r7.a_2 breadcrumbReceiver = (r7.a_2) target;
		// Stays null until b() registers a receiver, so events before that are dropped.
		if (breadcrumbReceiver != null) {
			try {
				// Example: name "buy" with bundle {n=2} sends "$A$:" followed by
				// {"name":"buy","parameters":{"n":2}}.
				breadcrumbReceiver.a("$A$:" + bundleToJson(logBreadcrumb, parameters));
			} catch (JSONException e) {
				Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
			}
		}
	}

	public static String bundleToJson(String parameter, Bundle bundle) throws JSONException {
		JSONObject json = new JSONObject();

		JSONObject parameterJson = new JSONObject();
		// The bundle must be non-null. Values go in as-is, and one JSONObject rejects throws
		// JSONException.
		for (String bundleKey : bundle.keySet()) {
			parameterJson.put(bundleKey, bundle.get(bundleKey));
		}

		json.put("name", parameter);
		json.put("parameters", parameterJson);

		return json.toString();
	}


	public void setException(Exception exception) {
		d7.j_2<?> task = (d7.j_2<?>) target;

		// Completion happens once: the flag is checked and set under the lock, so later calls
		// return without effect. Listeners are notified after the lock is released.
		synchronized (task.a) {
			if (task.c) {
				return;
			}

			task.c = true;
			task.e = exception;
		}

		task.b.b(task);
	}

	public void setResult(Object body) {
		d7.j_2<Object> task = (d7.j_2<Object>) target;

		synchronized (task.a) {
			if (task.c) {
				return;
			}

			task.c = true;
			task.d = body;
		}

		task.b.b(task);
	}

	@Override
	public void a(Exception exception) {
		((CountDownLatch) target).countDown();
	}

	@Override
	public void l(Object value) {
		// Type 7 stores the value for zza_3 to return. Any other type expects an l4.g_2 and only
		// logs.
		switch (type) {
			case 7:
				this.target = value;
				break;

			default:
				l4.g_2 result = (l4.g_2) value;
				f4.u0_2.e("Initialized webview successfully for SDKCore.");
				break;
		}
	}

	@Override
	public void v(Throwable throwable) {
		u10.d(
				d4.q_2.B.g.e,
				d4.q_2.B.g.f
		).a(
				throwable,
				"SignalGeneratorImpl.initializeWebViewForSignalCollection"
		);
		l4.s_2.n4(
				(l4.s_2) target,
				"sgf",
				"sgf_reason",
				throwable.getMessage()
		);

		f4.u0_2.h(
				"Failed to initialize webview for loading SDKCore. ",
				throwable
		);
	}

	@Override
	public void m(int type, long time) {
		((d4.h_2) target).x.d(type, System.currentTimeMillis() - time);
	}

	@Override
	public void c(String name, Bundle bundle) {
		((h7.a_2) target).c("clx", name, bundle);
	}

	@Override
	public void i(s3_2 event) {
		((e60) target).c(event);
	}

	@Override
	public void q(int type, long time, String detail) {
		((d4.h_2) target).x.f(type, System.currentTimeMillis() - time, null, null, null, detail);
	}

	@Override
	public void e(boolean flag) {
		f90 callback = ((e4.m_2) target).s;
		if (callback != null) {
			callback.o0();
		}
	}

	public void cleanupFiles(Object protoAsByteArray) {
		// Type 16 prunes files. Every other type counts down the latch.
		switch (type) {
			case 16:
				w6.o_2 crashlyticsProjectFilePredicate = (w6.o_2) target;
				List<String> filesToKeep = (List<String>) protoAsByteArray;

				int sessionIdHashCode = crashlyticsProjectFilePredicate.b.a();

				ArrayList<File> allFiles = (ArrayList<File>) crashlyticsProjectFilePredicate.p();
				int size = allFiles.size();

				for (int i = 0; i < size; i++) {
					File file = allFiles.get(i);

					// A file is deleted only when it is absent from the keep list and its hash
					// differs from the current session's.
					if (!filesToKeep.contains(file.getName()) && w6.o_2.e(file) != sessionIdHashCode) {
						w6.o_2.j(file);
					}
				}

				break;

			default:
				((CountDownLatch) target).countDown();
				break;
		}
	}

	/**
	 * Returns null when the file is missing or unreadable or its JSON is invalid; failures are
	 * only logged.
	 */
	public JSONObject loadCachedSettings() {
		if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
			Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
		}

		JSONObject settings = null;

		FileInputStream fis = null;
		try {
			File settingsFile = (File) target;
			if (settingsFile.exists()) {
				fis = new FileInputStream(settingsFile);
				settings = new JSONObject(s7.e_2.m(fis));
			} else {
				if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
					Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
				}
			}
		} catch (Exception e) {
			Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
		} finally {
			// `fis` is still null when the file is missing.
			s7.e_2.a(fis, "Error while closing settings cache file.");
		}

		return settings;
	}

	@Override
	public Object zza_3() {
		switch (type) {
			case 13:
				j4_2 queryConfig = (j4_2) target;
				Cursor cursor = queryConfig.a.query(queryConfig.b, j4_2.h, null, null, null);

				// A null cursor is treated the same as no rows.
				if (cursor == null) {
					return Collections.emptyMap();
				}

				try {
					int count = cursor.getCount();
					if (count == 0) {
						return Collections.emptyMap();
					}

					// Up to 256 rows go into a map sized to the row count. Larger results use a
					// HashMap with load factor 1.0, so `count` entries fit without rehashing. A
					// repeated key keeps the later row.
					if (count <= 256) {
						t.a_2 map = new t.a_2(count);
						while (cursor.moveToNext()) {
							map.put(cursor.getString(0), cursor.getString(1));
						}
						return map;
					}

					Map<String, String> map = new HashMap<>(count, 1.0f);
					while (cursor.moveToNext()) {
						map.put(cursor.getString(0), cursor.getString(1));
					}

					return map;
				} finally {
					cursor.close();
				}

			case 7:
				return this.target;

			default:
				Context context = (Context) target;
				// Reading this field makes sure y4_2 is initialized first.
				Object initMarker = y4_2.f_4;

				// Overrides are read only on eng or userdebug builds signed with dev-keys or
				// test-keys; every other build returns a5_2.q.
				if (!Build.TYPE.equals("eng") && !Build.TYPE.equals("userdebug")) {
					return a5_2.q;
				}

				if (!Build.TAGS.contains("dev-keys") && !Build.TAGS.contains("test-keys")) {
					return a5_2.q;
				}

				if (g4_2.a()) {
					// Device-protected storage is readable before the user unlocks the device.
					if (!context.isDeviceProtectedStorage()) {
						context = context.createDeviceProtectedStorageContext();
					}
				}

				// Disk reads and writes are allowed for the file access. This original policy is
				// the one restored in finally, including on early returns.
				StrictMode.ThreadPolicy savedStrictMode = StrictMode.allowThreadDiskReads();

				try {
					// The policy returned here is already relaxed for reads, so it is discarded.
					StrictMode.allowThreadDiskWrites();
					File overrideFile;
					b5_2 potentialFile;

					try {
						overrideFile = new File(context.getDir("phenotype_hermetic", Context.MODE_PRIVATE), "overrides.txt");
					} catch (RuntimeException e) {
						Log.e("HermeticFileOverrides", "no data dir", e);
						overrideFile = null;
					}

					potentialFile = overrideFile != null && overrideFile.exists() ? new c5_2(overrideFile) : a5_2.q;
					if (potentialFile.b()) {
						overrideFile = (File) potentialFile.a();
					} else {
						return a5_2.q;
					}

					try {
						p4_2 parsedOverrides;

						BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(overrideFile)));
						try {
							HashMap overrides = new HashMap();
							HashMap decodedValues = new HashMap();

							String line;
							while ((line = reader.readLine()) != null) {
								// Each line holds a group, a name and a value, with at most 3
								// fields so the value may contain spaces. For example, "g a%20b x
								// y" gives group "g", name "a b", value "x y". An empty line logs
								// "Invalid: ".
								String[] parts = line.split(" ", 3);

								if (parts.length != 3) {
									Log.e("HermeticFileOverrides", line.length() != 0 ? "Invalid: ".concat(line) : new String("Invalid: "));
								} else {
									String group = new String(parts[0]);
									String name = Uri.decode(new String(parts[1]));
									String rawValue = new String(parts[2]);
									// Decoded values are cached by their raw text; a decoded value
									// is cached only if it is shorter than 1024 chars or is the
									// same object as the raw text.
									String value = (String) decodedValues.get(rawValue);

									if (value == null) {
										String rawValueCopy = new String(parts[2]);
										value = Uri.decode(rawValueCopy);

										if (value.length() < 1024 || value == rawValueCopy) {
											decodedValues.put(rawValueCopy, value);
										}
									}

									if (!overrides.containsKey(group)) {
										overrides.put(group, new HashMap<>());
									}
									((Map) overrides.get(group)).put(name, value);
								}
							}

							String overrideFilePath = overrideFile.toString();
							Log.i("HermeticFileOverrides", new StringBuilder(overrideFilePath.length() + 7).append("Parsed ").append(overrideFilePath).toString());
							parsedOverrides = new p4_2(overrides);
						} catch (Throwable parsedFileOverrides) {
							try {
								reader.close();
							} catch (Throwable throwable) {
								try {
									Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(parsedFileOverrides, throwable);
								} catch (Exception ignored) {
								}
							}

							throw parsedFileOverrides;
						}

						reader.close();
						potentialFile = new c5_2(parsedOverrides);
					} catch (IOException e) {
						throw new RuntimeException(e);
					}

					return potentialFile;
				} finally {
					StrictMode.setThreadPolicy(savedStrictMode);
				}
		}
	}

	public a8.d_2 parseSettings(JSONObject json) {
		try {
			// settings_version 3 is parsed by fj(9) and any other version by e4.a_2(2). A missing
			// key throws JSONException, which sneakyThrow rethrows unchecked.
			return (json.getInt("settings_version") != 3 ? new e4.a_2(2) : new fj(9)).a(
					(fj) target,
					json
			);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased, so the throwable passes through unchanged; the return type lets
		// callers write `throw`.
		throw (T) thrown;
	}
}
