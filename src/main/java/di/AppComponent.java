/*
 * Dagger generates the implementation. Each inject method fills the @Inject fields of one content
 * provider or screen from AppModule's bindings, so a new injected class needs its own method here.
 */
package di;

import dagger.Component;
import ru.prideren.englishwords.contentprovider.AppInfoContentProvider;
import ru.prideren.englishwords.contentprovider.CategoriesContentProvider;
import ru.prideren.englishwords.contentprovider.ExtWordsContentProvider;
import ru.prideren.englishwords.MainActivity;
import ru.prideren.englishwords.share.ShareActivity;

/**
 * The app's one component; the content providers and the screens inject their fields from it.
 */
@Component(modules = AppModule.class)
public interface AppComponent {

    void inject(CategoriesContentProvider provider);

    void inject(ExtWordsContentProvider provider);

    void inject(AppInfoContentProvider provider);

    void inject(MainActivity activity);

    void inject(ShareActivity activity);
}
