/*
 * Supplies the application context, the shared DaoSession and a Settings to the component.
 */
package di;

import android.content.Context;

import app.dictionary.DaoSession;
import dagger.Module;
import dagger.Provides;
import prefs.Settings;

/**
 * The app's objects for injection: its context, the word database session and the settings.
 */
@Module
public class AppModule {

    private final Context context;

    public AppModule(Context context) {
        this.context = context.getApplicationContext();
    }

    @Provides
    Context provideContext() {
        return context;
    }

    @Provides
    DaoSession provideDaoSession() {
        // Goes through getInstance, so every injection gets the same process-wide session.
        return DaoSession.getInstance(context);
    }

    @Provides
    Settings provideSettings() {
        // A new Settings for each injection, all of them reading the same preferences file.
        return new Settings(context);
    }
}
