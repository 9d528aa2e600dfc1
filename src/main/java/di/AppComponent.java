package di;

import dagger.Component;
import ru.prideren.englishwords.MainActivity;
import ru.prideren.englishwords.share.ShareActivity;

/**
 * The app's one component; the content providers and the screens inject their fields from it.
 */
@Component(modules = AppModule.class)
public interface AppComponent {

    void inject(MainActivity activity);

    void inject(ShareActivity activity);
}
