// Replacement for the remote config client, whose server cannot be had here: the published values are read from a properties file (system property
// remote.config.file, by default stubs/remote-config.properties), which stands in for the server.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private Properties active = new Properties();
    /**
     * Zero until settings are set, so every fetch reads the file; the SDK defaults to twelve
     * hours.
     */
    private long minimumFetchIntervalSeconds;
    private long lastFetchMillis;
    private boolean fetched;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        minimumFetchIntervalSeconds = settings.minimumFetchIntervalSeconds;
    }

    /**
     * Fetches and activates the published values. Within the minimum fetch interval of the last
     * fetch it succeeds without reading again, and nothing new is activated.
     */
    public Task<Boolean> fetchAndActivate() {
        long now = System.currentTimeMillis();
        if (fetched && now - lastFetchMillis < minimumFetchIntervalSeconds * 1000) {
            return Tasks.forResult(false);
        }
        Properties published = new Properties();
        try (InputStream in = new FileInputStream(System.getProperty("remote.config.file", "stubs/remote-config.properties"))) {
            published.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        active = published;
        lastFetchMillis = now;
        fetched = true;
        return Tasks.forResult(true);
    }

    /** The active value, or "" when the key has none. */
    public String getString(String key) {
        return active.getProperty(key, "");
    }
}
