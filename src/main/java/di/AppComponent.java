package di;

import dagger.Component;

/**
 * The app's one component; the content providers and the screens inject their fields from it.
 */
@Component(modules = AppModule.class)
public interface AppComponent {
}
