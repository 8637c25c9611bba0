/*
 * Builds and holds the app's object graph as a tree of components, with one SingletonCImpl at the
 * root and retained-activity, service, activity, fragment, view and view-model components made by
 * builders that take their parent components. SharedPreferences, AppDatabase, the OkHttp client,
 * the Json parser, Retrofit and Api live in the root and are each built once, on their first
 * get(). Each ViewModelCImpl maps 31 view-model class names to providers that build a fresh view
 * model, pass it a LocalRepository where its constructor takes one, then set a PrinterRepository
 * on it. Activity and fragment components both obtain view models through the activity's
 * getHiltInternalFactoryFactory().
 */
package com.ralletia.android.printer;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import com.ralletia.android.printer.arch.modules.DatabaseModule;
import com.ralletia.android.printer.arch.modules.DatabaseModule_ProvideAppDatabaseFactory;
import com.ralletia.android.printer.arch.modules.DatabaseModule_ProvideChannelDaoFactory;
import com.ralletia.android.printer.arch.modules.RestModule;
import com.ralletia.android.printer.arch.modules.RestModule_ProvideApiFactory;
import com.ralletia.android.printer.arch.modules.RestModule_ProvideHttpClientFactory;
import com.ralletia.android.printer.arch.modules.RestModule_ProvideJsonParserFactory;
import com.ralletia.android.printer.arch.modules.RestModule_ProvideRetrofitFactory;
import com.ralletia.android.printer.arch.modules.SharePreferencesModule;
import com.ralletia.android.printer.arch.modules.SharePreferencesModule_ProvideSharePreferencesFactory;
import com.ralletia.android.printer.data.PrinterRemoteDataSource;
import com.ralletia.android.printer.data.database.AbsDao;
import com.ralletia.android.printer.data.database.AppDatabase;
import com.ralletia.android.printer.data.network.Api;
import com.ralletia.android.printer.data.repositories.LocalRepository;
import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.auth.AuthActivity;
import com.ralletia.android.printer.ui.auth.AuthFragment;
import com.ralletia.android.printer.ui.auth.AuthViewModel;
import com.ralletia.android.printer.ui.auth.AuthViewModel_Factory;
import com.ralletia.android.printer.ui.auth.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.auth.ForgotFragment;
import com.ralletia.android.printer.ui.auth.ForgotViewModel;
import com.ralletia.android.printer.ui.auth.ForgotViewModel_Factory;
import com.ralletia.android.printer.ui.auth.ForgotViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.base.BaseActivity;
import com.ralletia.android.printer.ui.base.BaseBottomSheetDialogFragment;
import com.ralletia.android.printer.ui.base.BaseBottomSheetFullScreenDialogFragment;
import com.ralletia.android.printer.ui.base.BaseDialogFragment;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;
import com.ralletia.android.printer.ui.billing.BillingActivity;
import com.ralletia.android.printer.ui.billing.BillingFragment;
import com.ralletia.android.printer.ui.billing.BillingMainViewModel;
import com.ralletia.android.printer.ui.billing.BillingMainViewModel_Factory;
import com.ralletia.android.printer.ui.billing.BillingMainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.billing.BillingViewModel;
import com.ralletia.android.printer.ui.billing.BillingViewModel_Factory;
import com.ralletia.android.printer.ui.billing.BillingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.billing.sale.BillingSaleFragment;
import com.ralletia.android.printer.ui.fax.FaxFragment;
import com.ralletia.android.printer.ui.fax.FaxOptionDialogFragment;
import com.ralletia.android.printer.ui.fax.FaxViewModel;
import com.ralletia.android.printer.ui.fax.FaxViewModel_Factory;
import com.ralletia.android.printer.ui.fax.FaxViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.fax.SendFaxActivity;
import com.ralletia.android.printer.ui.fax.cover.AddCoverPageFragment;
import com.ralletia.android.printer.ui.fax.cover.CoverFragment;
import com.ralletia.android.printer.ui.fax.cover.CoverPreviewDialogFragment;
import com.ralletia.android.printer.ui.fax.cover.CoverViewModel;
import com.ralletia.android.printer.ui.fax.cover.CoverViewModel_Factory;
import com.ralletia.android.printer.ui.fax.cover.CoverViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.fax.documents.AddDocumentDialogFragment;
import com.ralletia.android.printer.ui.fax.documents.AddDocumentsFragment;
import com.ralletia.android.printer.ui.fax.recipients.AddRecipientViewModel;
import com.ralletia.android.printer.ui.fax.recipients.AddRecipientViewModel_Factory;
import com.ralletia.android.printer.ui.fax.recipients.AddRecipientViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.fax.recipients.AddRecipientsFragment;
import com.ralletia.android.printer.ui.main.MainActivity;
import com.ralletia.android.printer.ui.main.MainViewModel;
import com.ralletia.android.printer.ui.main.MainViewModel_Factory;
import com.ralletia.android.printer.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.print.PrintFragment;
import com.ralletia.android.printer.ui.print.PrintViewModel;
import com.ralletia.android.printer.ui.print.PrintViewModel_Factory;
import com.ralletia.android.printer.ui.print.PrintViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.print.add.AddPrintDialogFragment;
import com.ralletia.android.printer.ui.print.add.AddPrintViewModel;
import com.ralletia.android.printer.ui.print.add.AddPrintViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.print.add.BaseAddPrintDialogFragment;
import com.ralletia.android.printer.ui.print.add.HowUseDialogFragment;
import com.ralletia.android.printer.ui.print.add.SelectBrandDialogFragment;
import com.ralletia.android.printer.ui.print.calendar.CalendarActivity;
import com.ralletia.android.printer.ui.print.calendar.CalendarCreateFragment;
import com.ralletia.android.printer.ui.print.calendar.CalendarPreviewFragment;
import com.ralletia.android.printer.ui.print.calendar.CalendarReplacePhotoFragment;
import com.ralletia.android.printer.ui.print.calendar.CalendarViewModel;
import com.ralletia.android.printer.ui.print.calendar.CalendarViewModel_Factory;
import com.ralletia.android.printer.ui.print.calendar.CalendarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.print.label.LabelActivity;
import com.ralletia.android.printer.ui.print.label.LabelCropFragment;
import com.ralletia.android.printer.ui.print.label.LabelPreviewFragment;
import com.ralletia.android.printer.ui.print.label.LabelTemplateFragment;
import com.ralletia.android.printer.ui.print.photos.PhotoActivity;
import com.ralletia.android.printer.ui.print.photos.SelectPhotoDialogFragment;
import com.ralletia.android.printer.ui.print.photos.edit.EditPhotoFragment;
import com.ralletia.android.printer.ui.print.photos.frame.FrameActivity;
import com.ralletia.android.printer.ui.print.photos.frame.FrameDetailActivity;
import com.ralletia.android.printer.ui.print.photos.frame.FrameFragment;
import com.ralletia.android.printer.ui.print.photos.multi.AlbumActivity;
import com.ralletia.android.printer.ui.print.photos.multi.AlbumFragment;
import com.ralletia.android.printer.ui.print.photos.multi.AlbumViewModel;
import com.ralletia.android.printer.ui.print.photos.multi.AlbumViewModel_Factory;
import com.ralletia.android.printer.ui.print.photos.multi.AlbumViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.print.photos.multi.LayoutFragment;
import com.ralletia.android.printer.ui.print.photos.multi.MultiPhotoResultFragment;
import com.ralletia.android.printer.ui.print.photos.multi.PhotoPreviewFragment;
import com.ralletia.android.printer.ui.print.photos.poster.PosterActivity;
import com.ralletia.android.printer.ui.print.photos.poster.PosterFragment;
import com.ralletia.android.printer.ui.print.photos.poster.PosterResultFragment;
import com.ralletia.android.printer.ui.print.quizz.QuizzActivity;
import com.ralletia.android.printer.ui.print.quizz.question.QuestionBaseFragment;
import com.ralletia.android.printer.ui.print.quizz.question.QuestionFragment;
import com.ralletia.android.printer.ui.print.quizz.question.QuestionViewModel;
import com.ralletia.android.printer.ui.print.quizz.question.QuestionViewModel_Factory;
import com.ralletia.android.printer.ui.print.quizz.question.QuestionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.print.quizz.topic.TopicFragment;
import com.ralletia.android.printer.ui.print.quizz.topic.TopicViewModel;
import com.ralletia.android.printer.ui.print.quizz.topic.TopicViewModel_Factory;
import com.ralletia.android.printer.ui.print.quizz.topic.TopicViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.print.web.WebActivity;
import com.ralletia.android.printer.ui.print.web.WebDialogFragment;
import com.ralletia.android.printer.ui.printables.CollectionDetailActivity;
import com.ralletia.android.printer.ui.printables.CollectionFragment;
import com.ralletia.android.printer.ui.printables.CollectionLockedFragment;
import com.ralletia.android.printer.ui.printables.CollectionViewModel;
import com.ralletia.android.printer.ui.printables.CollectionViewModel_Factory;
import com.ralletia.android.printer.ui.printables.CollectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.printables.detail.CollectionDetailFragment;
import com.ralletia.android.printer.ui.printables.detail.CollectionDetailViewModel;
import com.ralletia.android.printer.ui.printables.detail.CollectionDetailViewModel_Factory;
import com.ralletia.android.printer.ui.printables.detail.CollectionDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.printables.preview.CollectionPreviewFragment;
import com.ralletia.android.printer.ui.printer.PrinterBaseDialogFragment;
import com.ralletia.android.printer.ui.printer.PrinterDialogFragment;
import com.ralletia.android.printer.ui.printer.PrinterRequestStatusDialogFragment;
import com.ralletia.android.printer.ui.printer.PrinterRequestViewModel;
import com.ralletia.android.printer.ui.printer.PrinterRequestViewModel_Factory;
import com.ralletia.android.printer.ui.printer.PrinterRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.scan.DocumentScanActivity;
import com.ralletia.android.printer.ui.scan.InternalScanActivity;
import com.ralletia.android.printer.ui.scan.ScanFragment;
import com.ralletia.android.printer.ui.scan.ScanViewModel;
import com.ralletia.android.printer.ui.scan.ScanViewModel_Factory;
import com.ralletia.android.printer.ui.scan.ScanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.scan.camerascreen.CameraScreenFragment;
import com.ralletia.android.printer.ui.scan.camerascreen.CameraScreenViewModel;
import com.ralletia.android.printer.ui.scan.camerascreen.CameraScreenViewModel_Factory;
import com.ralletia.android.printer.ui.scan.camerascreen.CameraScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.scan.detail.DocumentPreviewActivity;
import com.ralletia.android.printer.ui.scan.detail.DocumentPreviewFragment;
import com.ralletia.android.printer.ui.scan.detail.DocumentPreviewViewModel;
import com.ralletia.android.printer.ui.scan.detail.DocumentPreviewViewModel_Factory;
import com.ralletia.android.printer.ui.scan.detail.DocumentPreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.scan.filter.FilterPhotoFragment;
import com.ralletia.android.printer.ui.scan.imagecrop.ImageCropFragment;
import com.ralletia.android.printer.ui.settings.SettingActivity;
import com.ralletia.android.printer.ui.settings.SettingViewModel;
import com.ralletia.android.printer.ui.settings.SettingViewModel_Factory;
import com.ralletia.android.printer.ui.settings.SettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.settings.compatible.CompatibleFragment;
import com.ralletia.android.printer.ui.settings.compatible.CompatibleViewModel;
import com.ralletia.android.printer.ui.settings.compatible.CompatibleViewModel_Factory;
import com.ralletia.android.printer.ui.settings.compatible.CompatibleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.settings.compatible.brand.BrandFragment;
import com.ralletia.android.printer.ui.settings.compatible.brand.BrandViewModel;
import com.ralletia.android.printer.ui.settings.compatible.brand.BrandViewModel_Factory;
import com.ralletia.android.printer.ui.settings.compatible.brand.BrandViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.settings.manage.ManageSubscriptionFragment;
import com.ralletia.android.printer.ui.settings.other.OtherFragment;
import com.ralletia.android.printer.ui.settings.report.ReportIssueFragment;
import com.ralletia.android.printer.ui.settings.report.ReportIssueViewModel;
import com.ralletia.android.printer.ui.settings.report.ReportIssueViewModel_Factory;
import com.ralletia.android.printer.ui.settings.report.ReportIssueViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.settings.support.SupportDialogFragment;
import com.ralletia.android.printer.ui.settings.support.SupportViewModel;
import com.ralletia.android.printer.ui.settings.support.SupportViewModel_Factory;
import com.ralletia.android.printer.ui.settings.support.SupportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.share.ConfirmDialogFragment;
import com.ralletia.android.printer.ui.share.GroupNameDialogFragment;
import com.ralletia.android.printer.ui.share.ShareFragment;
import com.ralletia.android.printer.ui.share.ShareInfoDialogFragment;
import com.ralletia.android.printer.ui.share.ShareViewModel;
import com.ralletia.android.printer.ui.share.ShareViewModel_Factory;
import com.ralletia.android.printer.ui.share.ShareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.share.code.EnterCodeBaseDialogFragment;
import com.ralletia.android.printer.ui.share.code.EnterCodeFragment;
import com.ralletia.android.printer.ui.share.code.MemberInfoActivity;
import com.ralletia.android.printer.ui.share.code.qrcode.ScanQRCodeActivity;
import com.ralletia.android.printer.ui.share.detail.GroupDetailViewModel;
import com.ralletia.android.printer.ui.share.detail.GroupDetailViewModel_Factory;
import com.ralletia.android.printer.ui.share.detail.GroupDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.share.detail.MyGroupDetailActivity;
import com.ralletia.android.printer.ui.share.detail.member.MemberFragment;
import com.ralletia.android.printer.ui.share.detail.member.MemberViewModel;
import com.ralletia.android.printer.ui.share.detail.member.MemberViewModel_Factory;
import com.ralletia.android.printer.ui.share.detail.member.MemberViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.share.detail.request.ShareRequestDetailActivity;
import com.ralletia.android.printer.ui.share.detail.request.ShareRequestFragment;
import com.ralletia.android.printer.ui.share.detail.request.ShareRequestViewModel;
import com.ralletia.android.printer.ui.share.detail.request.ShareRequestViewModel_Factory;
import com.ralletia.android.printer.ui.share.detail.request.ShareRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.share.invite.HowItWorkDialogFragment;
import com.ralletia.android.printer.ui.share.invite.InviteBaseDialogFragment;
import com.ralletia.android.printer.ui.share.invite.InviteFragment;
import com.ralletia.android.printer.ui.splash.SplashActivity;
import com.ralletia.android.printer.ui.splash.SplashViewModel;
import com.ralletia.android.printer.ui.splash.SplashViewModel_Factory;
import com.ralletia.android.printer.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralletia.android.printer.ui.tutorial.TutorialActivity;
import com.ralletia.android.printer.ui.tutorial.TutorialViewModel;
import com.ralletia.android.printer.ui.tutorial.TutorialViewModel_Factory;
import com.ralletia.android.printer.ui.tutorial.TutorialViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.internal.LazyClassKeyMap;

import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;

import retrofit2.Retrofit;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

/**
 * Holds only nested types and the static builder() entry point, so every graph starts from
 * builder(), then the module setters, then build().
 */
public final class DaggerPrinterApp_HiltComponents_SingletonC {
  /**
   * Private, so this outer class is never instantiated; it serves only as a namespace for the
   * component classes.
   */
  private DaggerPrinterApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new, empty Builder with no state shared between builders, so build() on
   * two builders gives two separate roots, each with its own set of singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the four modules before the root component is created. Only ApplicationContextModule
   * has no fallback: build() fails unless it was set, while the other three modules are created
   * with their no-argument constructors when left unset.
   */
  public static final class Builder {
    /**
     * Each module field stays null until its setter is called or, for the three optional modules,
     * until build() fills in a default.
     */
    private ApplicationContextModule applicationContextModule;

    private DatabaseModule databaseModule;

    private RestModule restModule;

    private SharePreferencesModule sharePreferencesModule;

    private Builder() {
    }

    /**
     * Objects.requireNonNull rejects null at once with a NullPointerException, so a bad argument
     * is reported here rather than later in build(). Calling the setter twice keeps only the last
     * module passed.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    /**
     * The body throws null, which in Java raises a NullPointerException, so any call fails before
     * returning and the builder keeps its previous state.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      throw null;
    }

    /**
     * Optional: if never called, build() supplies a new DatabaseModule. A module passed here
     * replaces the one used for AppDatabase and the DAO returned by absDao(); null is rejected.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Objects.requireNonNull(databaseModule);
      return this;
    }

    /**
     * Optional in the same way; the RestModule chosen here is the one used for the HTTP client,
     * the Json parser, Retrofit and Api in the root's SwitchingProvider.
     */
    public Builder restModule(RestModule restModule) {
      this.restModule = Objects.requireNonNull(restModule);
      return this;
    }

    /**
     * Optional in the same way; the module chosen here provides the single SharedPreferences
     * instance that every LocalRepository in the graph is built on.
     */
    public Builder sharePreferencesModule(SharePreferencesModule sharePreferencesModule) {
      this.sharePreferencesModule = Objects.requireNonNull(sharePreferencesModule);
      return this;
    }

    /**
     * The context-module check runs first, so a builder missing it throws before any default
     * module is created. Defaults are written back into the builder's own fields, so a second
     * build() on the same builder reuses those module objects but still makes a new SingletonCImpl
     * with its own lazily built singletons.
     */
    public PrinterApp_HiltComponents.SingletonC build() {
      // Dagger's checkBuilderRequirement throws an IllegalStateException naming
      // ApplicationContextModule when the field is still null.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (restModule == null) {
        this.restModule = new RestModule();
      }
      if (sharePreferencesModule == null) {
        this.sharePreferencesModule = new SharePreferencesModule();
      }
      // Every module is non-null at this point: the context module through the check above, and
      // the other three through the setters or the defaults just assigned.
      return new SingletonCImpl(applicationContextModule, databaseModule, restModule, sharePreferencesModule);
    }
  }

  /**
   * Root component. It owns the module instances and the six memoized providers for app-wide
   * objects, and hands itself to each child builder, so every descendant component reads the same
   * shared instances through it.
   */
  public static final class SingletonCImpl extends PrinterApp_HiltComponents.SingletonC {
    /**
     * The module references are kept as fields because SwitchingProvider and absDao() read them
     * through singletonCImpl long after the constructor has returned.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference passed to SwitchingProvider and to child builders. Field initializers run
     * before the constructor body, so it is already set when initialize() uses it.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final RestModule restModule;

    private final DatabaseModule databaseModule;

    private final SharePreferencesModule sharePreferencesModule;

    /**
     * Each provider field here is assigned once in initialize() and wraps a SwitchingProvider in
     * DoubleCheck, so the first get() builds the object and later calls return that same instance.
     * They are null until initialize() runs at the end of the constructor.
     */
    private Provider<SharedPreferences> provideSharePreferencesProvider;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<OkHttpClient> provideHttpClientProvider;

    private Provider<Json> provideJsonParserProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<Api> provideApiProvider;

    /**
     * Modules are stored before initialize(), so once any provider is asked for a value its
     * SwitchingProvider case can read restModule, databaseModule, sharePreferencesModule and
     * applicationContextModule from this object. No object is built here; creation waits for the
     * first get().
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        DatabaseModule databaseModuleParam, RestModule restModuleParam,
        SharePreferencesModule sharePreferencesModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.restModule = restModuleParam;
      this.databaseModule = databaseModuleParam;
      this.sharePreferencesModule = sharePreferencesModuleParam;
      initialize(applicationContextModuleParam, databaseModuleParam, restModuleParam, sharePreferencesModuleParam);
    }

    /**
     * Not memoized at this level: each call asks DatabaseModule for a DAO over the single
     * AppDatabase, so callers share the database but every call runs provideChannelDao again. If
     * the database has not been requested yet, this call also creates it.
     */
    private AbsDao absDao() {
      return DatabaseModule_ProvideChannelDaoFactory.provideChannelDao(databaseModule, provideAppDatabaseProvider.get());
    }

    /**
     * Builds a new LocalRepository on each call from the shared SharedPreferences and a DAO from
     * absDao(). In this class only the OkHttpClient case calls it; ViewModelCImpl builds its own
     * instances from the same two inputs, so the client and each view model hold separate
     * LocalRepository objects.
     */
    private LocalRepository localRepository() {
      return new LocalRepository(provideSharePreferencesProvider.get(), absDao());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final DatabaseModule databaseModuleParam, final RestModule restModuleParam,
        final SharePreferencesModule sharePreferencesModuleParam) {
      // The order of these lines does not decide the order in which objects are built, because
      // each line only wires a lazy provider. The ids 0, 1, 4, 5, 3, 2 select cases in
      // SwitchingProvider.get, and build order follows what those cases request.
      this.provideSharePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 0));
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 1));
      this.provideHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.provideJsonParserProvider = DoubleCheck.provider(new SwitchingProvider<Json>(singletonCImpl, 5));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      // All six fields must be set before the first get() on any of them, because case 2 reads
      // provideRetrofitProvider and case 3 reads the client and Json providers; initialize() runs
      // in full inside the constructor, so they are set before the component is returned to
      // anyone.
      this.provideApiProvider = DoubleCheck.provider(new SwitchingProvider<Api>(singletonCImpl, 2));
    }

    /**
     * Empty body: calling it sets nothing on the application object.
     */
    @Override
    public void injectPrinterApp(PrinterApp printerApp) {
    }

    /**
     * Returns the shared immutable empty set, so no Boolean is contributed for the fragment
     * get-context fix in this graph.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each call hands back a new builder tied to this root; build() on it makes a new
     * ActivityRetainedCImpl with its own lifecycle provider, while shared objects still come from
     * this SingletonCImpl.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Same pattern for services: the builder requires a Service before build(), and the resulting
     * ServiceCImpl holds only this root.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * One class serves every root-level binding by switching on id instead of using a class per
     * binding. The id is fixed at construction and must match a case in get(); a mismatch only
     * shows up when get() is called, as an AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Chosen in initialize() and never changed; in this class the values 0 to 5 each map to
       * exactly one case below.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Not memoized by itself: each call builds a new object. Single-instance behaviour comes
       * from the DoubleCheck wrapper applied in initialize(), so a bare SwitchingProvider with the
       * same id would build a second instance.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: { // android.content.SharedPreferences
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            // checkNotNull turns a null Context from the module into a NullPointerException before
            // it can reach the preferences module.
            Preconditions.checkNotNull(context);
            return (T) SharePreferencesModule_ProvideSharePreferencesFactory.provideSharePreferences(singletonCImpl.sharePreferencesModule, context);
          }

          case 1: { // com.ralletia.android.printer.data.database.AppDatabase
            // Same context lookup as case 0; the database is built from it only once per root,
            // since id 1 is reached only through the DoubleCheck provider set up in initialize().
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            return (T) DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(singletonCImpl.databaseModule, context);
          }

          // Api needs Retrofit, so the first Api request builds Retrofit and everything under it
          // before this call returns. ViewModelCImpl's PrinterRemoteDataSource reaches this case
          // through provideApiProvider.
          case 2: // com.ralletia.android.printer.data.network.Api 
          return (T) RestModule_ProvideApiFactory.provideApi(singletonCImpl.restModule, singletonCImpl.provideRetrofitProvider.get());

          // Both arguments come from DoubleCheck providers, so the one Retrofit in this root is
          // built over the same client and Json parser that any other caller of those providers
          // would receive.
          case 3: // retrofit2.Retrofit 
          return (T) RestModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.restModule, singletonCImpl.provideHttpClientProvider.get(), singletonCImpl.provideJsonParserProvider.get());

          case 4: // okhttp3.OkHttpClient 
          // The HTTP client is built from a LocalRepository, which reads SharedPreferences (id 0)
          // and a DAO taken from AppDatabase (id 1). The first request for Api therefore runs, in
          // turn, the Retrofit case, this case, SharedPreferences, AppDatabase, Json, and
          // only then Retrofit and Api themselves. LocalRepository must never need Api, Retrofit
          // or this client. If it did, this chain would call back into a provider whose first
          // value is still being computed.
          return (T) RestModule_ProvideHttpClientFactory.provideHttpClient(singletonCImpl.restModule, singletonCImpl.localRepository());

          // Json needs only RestModule, so this case can run at any point in the chain without
          // touching other providers.
          case 5: // kotlinx.serialization.json.Json 
          return (T) RestModule_ProvideJsonParserFactory.provideJsonParser(singletonCImpl.restModule);

          // Ids come only from initialize(), which uses 0 to 5; reaching this line means a
          // provider was created with an id that has no case, and the AssertionError carries that
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * This builder takes only the activity's SavedStateHandleHolder. Each build makes a new retained
   * component linked to the same singleton.
   */
  public static final class ActivityRetainedCBuilder implements PrinterApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Null is rejected at once; a second call replaces the stored holder.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Throws if savedStateHandleHolder(...) was never called, so that setter must run before
     * build().
     */
    @Override
    public PrinterApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Each build() makes a new ServiceCImpl from the root; service(...) must be called first or
   * build() throws.
   */
  public static final class ServiceCBuilder implements PrinterApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Null is rejected at once through Objects.requireNonNull; a second call replaces the stored
     * service.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public PrinterApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Holds only the root component; no bindings are declared in its body.
   */
  public static final class ServiceCImpl extends PrinterApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * One instance per build() of ActivityRetainedCBuilder. It sits between the root and activities:
   * both activity components and view-model components take it, so view models requested by an
   * activity and by its fragments are built against this same component.
   */
  public static final class ActivityRetainedCImpl extends PrinterApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Memoized per retained component: the first getActivityRetainedLifecycle() call creates a
     * RetainedLifecycleImpl, later calls on this component return it, and another
     * ActivityRetainedCImpl gets its own.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * initialize() runs before any builder is handed out, so the lifecycle provider is in place
     * before getActivityRetainedLifecycle() can be called.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * A new ActivityCBuilder on each call, bound to this retained component; every activity
     * component built from it shares the lifecycle above.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Goes through the memoized provider, so repeated calls on one retained component return one
     * RetainedLifecycleImpl.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same switching design as the root provider; only id 0 exists at this level, so a new
     * retained-scope binding needs both a new case here and a new id in initialize().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Builds a new lifecycle object on each call; the DoubleCheck wrapper in initialize() is
          // what keeps it to one per component.
          return (T) new RetainedLifecycleImpl();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Takes the activity to attach; the parent components come from the retained component that
   * created this builder.
   */
  public static final class ActivityCBuilder implements PrinterApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    /**
     * Fails the builder-requirement check when activity(...) was not called; otherwise makes a new
     * ActivityCImpl under the same root and retained component.
     */
    @Override
    public PrinterApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Activity-level component with no providers of its own; it acts as the hub that creates
   * view-model, fragment and view builders and supplies the view-model key set.
   */
  public static final class ActivityCImpl extends PrinterApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Everything is built anew on each call: a fresh 31-key map from getViewModelKeys() and a
     * fresh ViewModelCBuilder tied to the retained component. The returned factory pairs the keys,
     * which name the view models known to this graph, with the builder that makes a ViewModelCImpl
     * to construct them.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      Map<Class<?>, Boolean> viewModelKeys = getViewModelKeys();
      ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder);
    }

    /**
     * This and each following activity inject method has an empty body, so calling any of them
     * sets nothing on the activity.
     */
    @Override
    public void injectSendFaxActivity(SendFaxActivity sendFaxActivity) {
    }

    @Override
    public void injectBillingActivity(BillingActivity billingActivity) {
    }

    @Override
    public void injectAuthActivity(AuthActivity authActivity) {
    }

    @Override
    public void injectCollectionDetailActivity(
        CollectionDetailActivity collectionDetailActivity) {
    }

    @Override
    public void injectQuizzActivity(QuizzActivity quizzActivity) {
    }

    @Override
    public void injectWebActivity(WebActivity webActivity) {
    }

    @Override
    public void injectPosterActivity(PosterActivity posterActivity) {
    }

    @Override
    public void injectLabelActivity(LabelActivity labelActivity) {
    }

    @Override
    public void injectFrameDetailActivity(FrameDetailActivity frameDetailActivity) {
    }

    @Override
    public void injectFrameActivity(FrameActivity frameActivity) {
    }

    @Override
    public void injectAlbumActivity(AlbumActivity albumActivity) {
    }

    @Override
    public void injectPhotoActivity(PhotoActivity photoActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectMyGroupDetailActivity(MyGroupDetailActivity myGroupDetailActivity) {
    }

    @Override
    public void injectCalendarActivity(CalendarActivity calendarActivity) {
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
    }

    @Override
    public void injectTutorialActivity(TutorialActivity tutorialActivity) {
    }

    @Override
    public void injectInternalScanActivity(InternalScanActivity internalScanActivity) {
    }

    @Override
    public void injectDocumentPreviewActivity(DocumentPreviewActivity documentPreviewActivity) {
    }

    @Override
    public void injectScanQRCodeActivity(ScanQRCodeActivity scanQRCodeActivity) {
    }

    @Override
    public void injectMemberInfoActivity(MemberInfoActivity memberInfoActivity) {
    }

    @Override
    public void injectDocumentScanActivity(DocumentScanActivity documentScanActivity) {
    }

    @Override
    public void injectShareRequestDetailActivity(
        ShareRequestDetailActivity shareRequestDetailActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * A new key map is built on each call. Its 31 keys mirror the 31 entries in
     * ViewModelCImpl.getHiltViewModelMap, so a view model added in one place needs a matching
     * entry in the other. A repeated key would be collapsed by the map; with 31 distinct keys
     * the result has 31 elements.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Sized for the 31 puts below. Each key comes from a per-view-model provide() call and every
      // value is true, so the key set alone carries the information.
      MapBuilder<String, Boolean> keys = MapBuilder.newMapBuilder(31);
      keys.put(AddPrintViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(AddRecipientViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(AlbumViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(BillingMainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(BillingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(BrandViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(CalendarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(CameraScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(CollectionDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(CollectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(CompatibleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(CoverViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(DocumentPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(FaxViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(ForgotViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(GroupDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(MemberViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(PrintViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(PrinterRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(QuestionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(ReportIssueViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(ScanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(ShareRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(ShareViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(SupportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(TopicViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      keys.put(TutorialViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true);
      // Keyed by class name; LazyClassKeyMap looks a view model class up by its name
      return LazyClassKeyMap.of(keys.build());
    }

    /**
     * Returns a new builder on every call, made the same way as the one inside
     * getHiltInternalFactoryFactory(); each build() from it yields a separate ViewModelCImpl with
     * separate providers.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The builder carries the root, the retained component and this activity component, so each
     * FragmentCImpl it makes can forward view-model requests back here.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * A ViewCImpl made from this builder has no fragment parent; the fragment-scoped variant comes
     * from FragmentCImpl.viewWithFragmentComponentBuilder().
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Needs both a SavedStateHandle and a ViewModelLifecycle before build(); if either is missing
   * build() throws, checking the handle first and then the lifecycle.
   */
  public static final class ViewModelCBuilder implements PrinterApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null is rejected at once; the last handle set is the one passed on to ViewModelCImpl.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
      return this;
    }

    /**
     * Each successful build() makes a new ViewModelCImpl, so repeated builds from one builder
     * produce independent providers and independent repositories.
     */
    @Override
    public PrinterApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Requires a View before build(); the component it makes is parented by the activity component
   * that created this builder.
   */
  public static final class ViewCBuilder implements PrinterApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    /**
     * Fails the requirement check when view(...) was not called; otherwise passes the three
     * parents on to a new ViewCImpl.
     */
    @Override
    public PrinterApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Requires a Fragment before build(); the resulting FragmentCImpl keeps all three parents, so it
   * can both forward view-model requests and create view-with-fragment builders.
   */
  public static final class FragmentCBuilder implements PrinterApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    /**
     * Fails the requirement check when fragment(...) was not called; each call otherwise makes a
     * separate FragmentCImpl.
     */
    @Override
    public PrinterApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Carries four parents, one more than ViewCBuilder: the fragment component that created it.
   */
  public static final class ViewWithFragmentCBuilder implements PrinterApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    /**
     * Fails the requirement check when view(...) was not called; otherwise passes all four parents
     * on to a new ViewWithFragmentCImpl.
     */
    @Override
    public PrinterApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds its three parent components; no bindings are declared in its body.
   */
  public static final class ViewCImpl extends PrinterApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Fragment-level component with no view-model setup of its own: getHiltInternalFactoryFactory()
   * delegates to the activity component, so a fragment sees the same 31 keys and gets view models
   * from a ViewModelCImpl tied to the activity's retained component.
   */
  public static final class FragmentCImpl extends PrinterApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Forwarding means each call still builds a fresh key map and builder in activityCImpl;
     * nothing is cached at the fragment level.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * As with the activity methods, this and each following fragment inject method has an empty
     * body, so calling it leaves the fragment unchanged.
     */
    @Override
    public void injectAlbumFragment(AlbumFragment albumFragment) {
    }

    @Override
    public void injectSelectPhotoDialogFragment(SelectPhotoDialogFragment selectPhotoDialogFragment) {
    }

    @Override
    public void injectLayoutFragment(LayoutFragment layoutFragment) {
    }

    @Override
    public void injectMultiPhotoResultFragment(MultiPhotoResultFragment multiPhotoResultFragment) {
    }

    @Override
    public void injectPhotoPreviewFragment(PhotoPreviewFragment photoPreviewFragment) {
    }

    @Override
    public void injectBaseAddPrintDialogFragment(
        BaseAddPrintDialogFragment baseAddPrintDialogFragment) {
    }

    @Override
    public void injectSelectBrandDialogFragment(
        SelectBrandDialogFragment selectBrandDialogFragment) {
    }

    @Override
    public void injectHowUseDialogFragment(HowUseDialogFragment howUseDialogFragment) {
    }

    @Override
    public void injectAddPrintDialogFragment(AddPrintDialogFragment addPrintDialogFragment) {
    }

    @Override
    public void injectWebDialogFragment(WebDialogFragment webDialogFragment) {
    }

    @Override
    public void injectAddDocumentDialogFragment(
        AddDocumentDialogFragment addDocumentDialogFragment) {
    }

    @Override
    public void injectAddCoverPageFragment(
        AddCoverPageFragment addCoverPageFragment) {
    }

    @Override
    public void injectAddRecipientsFragment(AddRecipientsFragment addRecipientsFragment) {
    }

    @Override
    public void injectFaxOptionDialogFragment(FaxOptionDialogFragment faxOptionDialogFragment) {
    }

    @Override
    public void injectCoverPreviewDialogFragment(
        CoverPreviewDialogFragment coverPreviewDialogFragment) {
    }

    @Override
    public void injectAddDocumentsFragment(AddDocumentsFragment addDocumentsFragment) {
    }

    @Override
    public void injectBillingSaleFragment(BillingSaleFragment billingSaleFragment) {
    }

    @Override
    public void injectBillingFragment(BillingFragment billingFragment) {
    }

    @Override
    public void injectAuthFragment(AuthFragment authFragment) {
    }

    @Override
    public void injectCollectionPreviewFragment(
        CollectionPreviewFragment collectionPreviewFragment) {
    }

    @Override
    public void injectEnterCodeBaseDialogFragment(
        EnterCodeBaseDialogFragment enterCodeBaseDialogFragment) {
    }

    @Override
    public void injectEnterCodeFragment(EnterCodeFragment enterCodeFragment) {
    }

    @Override
    public void injectSupportDialogFragment(SupportDialogFragment supportDialogFragment) {
    }

    @Override
    public void injectForgotFragment(ForgotFragment forgotFragment) {
    }

    @Override
    public void injectInviteFragment(InviteFragment inviteFragment) {
    }

    @Override
    public void injectPrinterRequestStatusDialogFragment(
        PrinterRequestStatusDialogFragment printerRequestStatusDialogFragment) {
    }

    @Override
    public void injectCollectionLockedFragment(
        CollectionLockedFragment collectionLockedFragment) {
    }

    @Override
    public void injectCollectionFragment(CollectionFragment collectionFragment) {
    }

    @Override
    public void injectMemberFragment(MemberFragment memberFragment) {
    }

    @Override
    public void injectPrintFragment(PrintFragment printFragment) {
    }

    @Override
    public void injectQuestionBaseFragment(QuestionBaseFragment questionBaseFragment) {
    }

    @Override
    public void injectQuestionFragment(QuestionFragment questionFragment) {
    }

    @Override
    public void injectReportIssueFragment(ReportIssueFragment reportIssueFragment) {
    }

    @Override
    public void injectManageSubscriptionFragment(
        ManageSubscriptionFragment manageSubscriptionFragment) {
    }

    @Override
    public void injectShareRequestFragment(ShareRequestFragment shareRequestFragment) {
    }

    @Override
    public void injectFilterPhotoFragment(FilterPhotoFragment filterPhotoFragment) {
    }

    @Override
    public void injectFaxFragment(FaxFragment faxFragment) {
    }

    @Override
    public void injectTopicFragment(TopicFragment topicFragment) {
    }

    @Override
    public void injectCameraScreenFragment(CameraScreenFragment cameraScreenFragment) {
    }

    @Override
    public void injectEditPhotoFragment(EditPhotoFragment editPhotoFragment) {
    }

    @Override
    public void injectCompatibleFragment(CompatibleFragment compatibleFragment) {
    }

    @Override
    public void injectConfirmDialogFragment(ConfirmDialogFragment confirmDialogFragment) {
    }

    @Override
    public void injectFrameFragment(FrameFragment frameFragment) {
    }

    @Override
    public void injectLabelTemplateFragment(LabelTemplateFragment labelTemplateFragment) {
    }

    @Override
    public void injectInviteBaseDialogFragment(
        InviteBaseDialogFragment inviteBaseDialogFragment) {
    }

    @Override
    public void injectHowItWorkDialogFragment(HowItWorkDialogFragment howItWorkDialogFragment) {
    }

    @Override
    public void injectLabelCropFragment(LabelCropFragment labelCropFragment) {
    }

    @Override
    public void injectPrinterDialogFragment(PrinterDialogFragment printerDialogFragment) {
    }

    @Override
    public void injectScanFragment(ScanFragment scanFragment) {
    }

    @Override
    public void injectCoverFragment(CoverFragment coverFragment) {
    }

    @Override
    public void injectOtherFragment(OtherFragment otherFragment) {
    }

    @Override
    public void injectDocumentPreviewFragment(
        DocumentPreviewFragment documentPreviewFragment) {
    }

    @Override
    public void injectLabelPreviewFragment(LabelPreviewFragment labelPreviewFragment) {
    }

    @Override
    public void injectBrandFragment(BrandFragment brandFragment) {
    }

    @Override
    public void injectShareFragment(ShareFragment shareFragment) {
    }

    @Override
    public void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment) {
    }

    @Override
    public void injectPrinterBaseDialogFragment(
        PrinterBaseDialogFragment printerBaseDialogFragment) {
    }

    @Override
    public void injectCalendarCreateFragment(CalendarCreateFragment calendarCreateFragment) {
    }

    @Override
    public void injectCalendarPreviewFragment(
        CalendarPreviewFragment calendarPreviewFragment) {
    }

    @Override
    public void injectCalendarReplacePhotoFragment(
        CalendarReplacePhotoFragment calendarReplacePhotoFragment) {
    }

    @Override
    public void injectPosterFragment(PosterFragment posterFragment) {
    }

    @Override
    public void injectPosterResultFragment(PosterResultFragment posterResultFragment) {
    }

    @Override
    public void injectShareInfoDialogFragment(
        ShareInfoDialogFragment shareInfoDialogFragment) {
    }

    @Override
    public void injectGroupNameDialogFragment(
        GroupNameDialogFragment groupNameDialogFragment) {
    }

    @Override
    public void injectImageCropFragment(ImageCropFragment imageCropFragment) {
    }

    @Override
    public void injectCollectionDetailFragment(
        CollectionDetailFragment collectionDetailFragment) {
    }

    @Override
    public void injectBaseBottomSheetDialogFragment(
        BaseBottomSheetDialogFragment baseBottomSheetDialogFragment) {
    }

    @Override
    public void injectBaseBottomSheetFullScreenDialogFragment(
        BaseBottomSheetFullScreenDialogFragment baseBottomSheetFullScreenDialogFragment) {
    }

    /**
     * Passes fragmentCImpl, the self-reference, so views built here are linked to both their
     * fragment and their activity components.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Holds its four parent components; no bindings are declared in its body.
   */
  public static final class ViewWithFragmentCImpl extends PrinterApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builds view models on demand. It holds 31 SwitchingProviders, one per view-model class,
   * published through getHiltViewModelMap() under fully qualified class names. Unlike the root's
   * providers these are not wrapped in DoubleCheck, so each get() constructs a new view model with
   * new repositories.
   */
  public static final class ViewModelCImpl extends PrinterApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field is set in initialize() with the id whose case in SwitchingProvider.get
     * builds that class. Ids follow the alphabetical order of the simple class names: 0 for
     * AddPrintViewModel, 17 for MainViewModel, up to 30 for TutorialViewModel.
     */
    private Provider<AddPrintViewModel> addPrintViewModelProvider;

    private Provider<AddRecipientViewModel> addRecipientViewModelProvider;

    private Provider<AlbumViewModel> albumViewModelProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<BillingMainViewModel> billingMainViewModelProvider;

    private Provider<BillingViewModel> billingViewModelProvider;

    private Provider<BrandViewModel> brandViewModelProvider;

    private Provider<CalendarViewModel> calendarViewModelProvider;

    private Provider<CameraScreenViewModel> cameraScreenViewModelProvider;

    private Provider<CollectionDetailViewModel> collectionDetailViewModelProvider;

    private Provider<CollectionViewModel> collectionViewModelProvider;

    private Provider<CompatibleViewModel> compatibleViewModelProvider;

    private Provider<CoverViewModel> coverViewModelProvider;

    private Provider<DocumentPreviewViewModel> documentPreviewViewModelProvider;

    private Provider<FaxViewModel> faxViewModelProvider;

    private Provider<ForgotViewModel> forgotViewModelProvider;

    private Provider<GroupDetailViewModel> groupDetailViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MemberViewModel> memberViewModelProvider;

    private Provider<PrintViewModel> printViewModelProvider;

    private Provider<PrinterRequestViewModel> printerRequestViewModelProvider;

    private Provider<QuestionViewModel> questionViewModelProvider;

    private Provider<ReportIssueViewModel> reportIssueViewModelProvider;

    private Provider<ScanViewModel> scanViewModelProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<ShareRequestViewModel> shareRequestViewModelProvider;

    private Provider<ShareViewModel> shareViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SupportViewModel> supportViewModelProvider;

    private Provider<TopicViewModel> topicViewModelProvider;

    private Provider<TutorialViewModel> tutorialViewModelProvider;

    /**
     * The builder guarantees both the handle and the lifecycle are non-null; the providers are
     * created in initialize() before any caller can reach getHiltViewModelMap().
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Each inject method below has this shape: set the PrinterRepository member on an already
     * constructed view model and return that same instance, so a switch case can construct and
     * inject in one expression. The view model's constructor therefore runs before the repository
     * is set, and every call gets its own new PrinterRepository.
     */
    private AddRecipientViewModel injectAddRecipientViewModel(
        AddRecipientViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private AlbumViewModel injectAlbumViewModel(AlbumViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private CameraScreenViewModel injectCameraScreenViewModel(
        CameraScreenViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private CalendarViewModel injectCalendarViewModel(CalendarViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private DocumentPreviewViewModel injectDocumentPreviewViewModel(
        DocumentPreviewViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private BrandViewModel injectBrandViewModel(BrandViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private BillingViewModel injectBillingViewModel(BillingViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private CoverViewModel injectCoverViewModel(CoverViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private QuestionViewModel injectQuestionViewModel(QuestionViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private AuthViewModel injectAuthViewModel(AuthViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private BillingMainViewModel injectBillingMainViewModel(
        BillingMainViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private PrinterRequestViewModel injectPrinterRequestViewModel(
        PrinterRequestViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private TutorialViewModel injectTutorialViewModel(TutorialViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private ReportIssueViewModel injectReportIssueViewModel(ReportIssueViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private FaxViewModel injectFaxViewModel(FaxViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private ForgotViewModel injectForgotViewModel(ForgotViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private TopicViewModel injectTopicViewModel(TopicViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private PrintViewModel injectPrintViewModel(PrintViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private CompatibleViewModel injectCompatibleViewModel(CompatibleViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private SettingViewModel injectSettingViewModel(SettingViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private SupportViewModel injectSupportViewModel(SupportViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private MemberViewModel injectMemberViewModel(MemberViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private GroupDetailViewModel injectGroupDetailViewModel(GroupDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private CollectionViewModel injectCollectionViewModel(CollectionViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private CollectionDetailViewModel injectCollectionDetailViewModel(
        CollectionDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private MainViewModel injectMainViewModel(MainViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private ShareRequestViewModel injectShareRequestViewModel(ShareRequestViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private ScanViewModel injectScanViewModel(ScanViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private ShareViewModel injectShareViewModel(ShareViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
      BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepository());
      return instance;
    }

    /**
     * Same construction as SingletonCImpl.localRepository(), reached through the root: a new
     * LocalRepository on each call over the shared SharedPreferences and a DAO from the single
     * AppDatabase. If neither has been requested yet, this call creates both.
     */
    private LocalRepository localRepository() {
      return new LocalRepository(singletonCImpl.provideSharePreferencesProvider.get(), singletonCImpl.absDao());
    }

    /**
     * Wraps the single Api in a new data source on each call. The first Api request anywhere
     * triggers the whole network chain in the root, so the first view model that receives a
     * repository also pays for building Retrofit, the client and Json.
     */
    private PrinterRemoteDataSource printerRemoteDataSource() {
      return new PrinterRemoteDataSource(singletonCImpl.provideApiProvider.get());
    }

    /**
     * A new PrinterRepository on each call, each over its own PrinterRemoteDataSource; each inject
     * method calls it once, so no two view models share one.
     */
    private PrinterRepository printerRepository() {
      return new PrinterRepository(printerRemoteDataSource());
    }

    /**
     * Only wires providers; no view model is built here. Ids must match the cases in
     * SwitchingProvider.get: swapping two ids would make a field's provider return the other
     * class, and the unchecked cast to T would let that through until a caller used the object as
     * its declared type.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The diamond infers each provider's type from the field it is assigned to; the id alone
      // decides what get() actually returns.
      this.addPrintViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addRecipientViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.albumViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.billingMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.billingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.brandViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.calendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.cameraScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.collectionDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.collectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.compatibleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.coverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.documentPreviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.faxViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.forgotViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.groupDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.memberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.printViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.printerRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.questionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.reportIssueViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.scanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.shareRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.shareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.supportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.topicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.tutorialViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
    }

    /**
     * A raw map is used because the keys are class-name strings while the declared key type is
     * Class<?>. Each string must be the exact fully qualified name of the class its provider
     * builds; a typo would leave that class with no provider in this map.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // A new map on each call, but its values are the provider fields set once in initialize(),
      // so two calls on one ViewModelCImpl return maps holding the same provider objects.
      Map map = new HashMap<>(31);
      // Put order follows the id order in initialize(), but HashMap keeps no insertion order, so
      // order carries no meaning in the result.
      map.put("com.ralletia.android.printer.ui.print.add.AddPrintViewModel", addPrintViewModelProvider);
      map.put("com.ralletia.android.printer.ui.fax.recipients.AddRecipientViewModel", addRecipientViewModelProvider);
      map.put("com.ralletia.android.printer.ui.print.photos.multi.AlbumViewModel", albumViewModelProvider);
      map.put("com.ralletia.android.printer.ui.auth.AuthViewModel", authViewModelProvider);
      map.put("com.ralletia.android.printer.ui.billing.BillingMainViewModel", billingMainViewModelProvider);
      map.put("com.ralletia.android.printer.ui.billing.BillingViewModel", billingViewModelProvider);
      map.put("com.ralletia.android.printer.ui.settings.compatible.brand.BrandViewModel", brandViewModelProvider);
      map.put("com.ralletia.android.printer.ui.print.calendar.CalendarViewModel", calendarViewModelProvider);
      map.put("com.ralletia.android.printer.ui.scan.camerascreen.CameraScreenViewModel", cameraScreenViewModelProvider);
      map.put("com.ralletia.android.printer.ui.printables.detail.CollectionDetailViewModel", collectionDetailViewModelProvider);
      map.put("com.ralletia.android.printer.ui.printables.CollectionViewModel", collectionViewModelProvider);
      map.put("com.ralletia.android.printer.ui.settings.compatible.CompatibleViewModel", compatibleViewModelProvider);
      map.put("com.ralletia.android.printer.ui.fax.cover.CoverViewModel", coverViewModelProvider);
      map.put("com.ralletia.android.printer.ui.scan.detail.DocumentPreviewViewModel", documentPreviewViewModelProvider);
      map.put("com.ralletia.android.printer.ui.fax.FaxViewModel", faxViewModelProvider);
      map.put("com.ralletia.android.printer.ui.auth.ForgotViewModel", forgotViewModelProvider);
      map.put("com.ralletia.android.printer.ui.share.detail.GroupDetailViewModel", groupDetailViewModelProvider);
      map.put("com.ralletia.android.printer.ui.main.MainViewModel", mainViewModelProvider);
      map.put("com.ralletia.android.printer.ui.share.detail.member.MemberViewModel", memberViewModelProvider);
      map.put("com.ralletia.android.printer.ui.print.PrintViewModel", printViewModelProvider);
      map.put("com.ralletia.android.printer.ui.printer.PrinterRequestViewModel", printerRequestViewModelProvider);
      map.put("com.ralletia.android.printer.ui.print.quizz.question.QuestionViewModel", questionViewModelProvider);
      map.put("com.ralletia.android.printer.ui.settings.report.ReportIssueViewModel", reportIssueViewModelProvider);
      map.put("com.ralletia.android.printer.ui.scan.ScanViewModel", scanViewModelProvider);
      map.put("com.ralletia.android.printer.ui.settings.SettingViewModel", settingViewModelProvider);
      map.put("com.ralletia.android.printer.ui.share.detail.request.ShareRequestViewModel", shareRequestViewModelProvider);
      map.put("com.ralletia.android.printer.ui.share.ShareViewModel", shareViewModelProvider);
      map.put("com.ralletia.android.printer.ui.splash.SplashViewModel", splashViewModelProvider);
      map.put("com.ralletia.android.printer.ui.settings.support.SupportViewModel", supportViewModelProvider);
      map.put("com.ralletia.android.printer.ui.print.quizz.topic.TopicViewModel", topicViewModelProvider);
      map.put("com.ralletia.android.printer.ui.tutorial.TutorialViewModel", tutorialViewModelProvider);
      // After 31 puts with distinct keys the map is not empty, so the LazyClassKeyMap branch is
      // taken; unmodifiableMap means callers cannot add or remove entries through the result.
      return map.isEmpty() ? Collections.emptyMap() : LazyClassKeyMap.of(Collections.unmodifiableMap(map));
    }

    /**
     * Returns the immutable empty map on every call; no class has an entry in it.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Holds the three enclosing components, so each case can reach the root's shared providers
     * through viewModelCImpl's helper methods. Ids 0 to 30 are handed out by initialize(), one per
     * view-model class.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Every call constructs a new view model. Arguments run before the factory call, so
       * localRepository() builds its inputs before the constructor runs, and printerRepository()
       * runs only afterwards inside the inject method. Example, id 17: a LocalRepository is built,
       * MainViewModel_Factory.newInstance receives it, then injectMainViewModel sets a new
       * PrinterRepository, whose first use of provideApiProvider builds Retrofit, the client and
       * Json.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.ralletia.android.printer.ui.print.add.AddPrintViewModel 
          // The one case built by plain construction, with no LocalRepository and no inject call,
          // so AddPrintViewModel receives no PrinterRepository from this component.
          return (T) new AddPrintViewModel();

          case 1: // com.ralletia.android.printer.ui.fax.recipients.AddRecipientViewModel 
          // Pattern for the 14 cases that take a LocalRepository: a fresh one is built for each
          // view model, so fields held inside one LocalRepository are not shared between view
          // models, while the SharedPreferences and database beneath it are.
          return (T) viewModelCImpl.injectAddRecipientViewModel(AddRecipientViewModel_Factory.newInstance(viewModelCImpl.localRepository()));

          case 2: // com.ralletia.android.printer.ui.print.photos.multi.AlbumViewModel 
          return (T) viewModelCImpl.injectAlbumViewModel(AlbumViewModel_Factory.newInstance(viewModelCImpl.localRepository()));

          case 3: // com.ralletia.android.printer.ui.auth.AuthViewModel 
          return (T) viewModelCImpl.injectAuthViewModel(AuthViewModel_Factory.newInstance(viewModelCImpl.localRepository()));

          case 4: // com.ralletia.android.printer.ui.billing.BillingMainViewModel 
          return (T) viewModelCImpl.injectBillingMainViewModel(BillingMainViewModel_Factory.newInstance(viewModelCImpl.localRepository()));

          case 5: // com.ralletia.android.printer.ui.billing.BillingViewModel 
          return (T) viewModelCImpl.injectBillingViewModel(BillingViewModel_Factory.newInstance(viewModelCImpl.localRepository()));

          case 6: // com.ralletia.android.printer.ui.settings.compatible.brand.BrandViewModel 
          // Pattern for the 16 cases whose factory takes no arguments: the view model receives
          // only the PrinterRepository set by its inject method.
          return (T) viewModelCImpl.injectBrandViewModel(BrandViewModel_Factory.newInstance());

          case 7: // com.ralletia.android.printer.ui.print.calendar.CalendarViewModel 
          return (T) viewModelCImpl.injectCalendarViewModel(CalendarViewModel_Factory.newInstance());

          case 8: // com.ralletia.android.printer.ui.scan.camerascreen.CameraScreenViewModel 
          return (T) viewModelCImpl.injectCameraScreenViewModel(CameraScreenViewModel_Factory.newInstance(viewModelCImpl.localRepository()));

          case 9: // com.ralletia.android.printer.ui.printables.detail.CollectionDetailViewModel 
          return (T) viewModelCImpl.injectCollectionDetailViewModel(CollectionDetailViewModel_Factory.newInstance());

          case 10: // com.ralletia.android.printer.ui.printables.CollectionViewModel 
          return (T) viewModelCImpl.injectCollectionViewModel(CollectionViewModel_Factory.newInstance());

          case 11: // com.ralletia.android.printer.ui.settings.compatible.CompatibleViewModel 
          return (T) viewModelCImpl.injectCompatibleViewModel(CompatibleViewModel_Factory.newInstance());

          case 12: // com.ralletia.android.printer.ui.fax.cover.CoverViewModel 
          return (T) viewModelCImpl.injectCoverViewModel(CoverViewModel_Factory.newInstance(viewModelCImpl.localRepository()));

          case 13: // com.ralletia.android.printer.ui.scan.detail.DocumentPreviewViewModel 
          return (T) viewModelCImpl.injectDocumentPreviewViewModel(DocumentPreviewViewModel_Factory.newInstance(viewModelCImpl.localRepository()));

          case 14: // com.ralletia.android.printer.ui.fax.FaxViewModel 
          return (T) viewModelCImpl.injectFaxViewModel(FaxViewModel_Factory.newInstance(viewModelCImpl.localRepository()));

          case 15: // com.ralletia.android.printer.ui.auth.ForgotViewModel 
          return (T) viewModelCImpl.injectForgotViewModel(ForgotViewModel_Factory.newInstance());

          case 16: // com.ralletia.android.printer.ui.share.detail.GroupDetailViewModel 
          return (T) viewModelCImpl.injectGroupDetailViewModel(GroupDetailViewModel_Factory.newInstance());

          case 17: // com.ralletia.android.printer.ui.main.MainViewModel 
          return (T) viewModelCImpl.injectMainViewModel(MainViewModel_Factory.newInstance(viewModelCImpl.localRepository()));

          case 18: // com.ralletia.android.printer.ui.share.detail.member.MemberViewModel 
          return (T) viewModelCImpl.injectMemberViewModel(MemberViewModel_Factory.newInstance());

          case 19: // com.ralletia.android.printer.ui.print.PrintViewModel 
          return (T) viewModelCImpl.injectPrintViewModel(PrintViewModel_Factory.newInstance(viewModelCImpl.localRepository()));

          case 20: // com.ralletia.android.printer.ui.printer.PrinterRequestViewModel 
          return (T) viewModelCImpl.injectPrinterRequestViewModel(PrinterRequestViewModel_Factory.newInstance());

          case 21: // com.ralletia.android.printer.ui.print.quizz.question.QuestionViewModel 
          return (T) viewModelCImpl.injectQuestionViewModel(QuestionViewModel_Factory.newInstance());

          case 22: // com.ralletia.android.printer.ui.settings.report.ReportIssueViewModel 
          return (T) viewModelCImpl.injectReportIssueViewModel(ReportIssueViewModel_Factory.newInstance());

          case 23: // com.ralletia.android.printer.ui.scan.ScanViewModel 
          return (T) viewModelCImpl.injectScanViewModel(ScanViewModel_Factory.newInstance());

          case 24: // com.ralletia.android.printer.ui.settings.SettingViewModel 
          return (T) viewModelCImpl.injectSettingViewModel(SettingViewModel_Factory.newInstance());

          case 25: // com.ralletia.android.printer.ui.share.detail.request.ShareRequestViewModel 
          return (T) viewModelCImpl.injectShareRequestViewModel(ShareRequestViewModel_Factory.newInstance());

          case 26: // com.ralletia.android.printer.ui.share.ShareViewModel 
          return (T) viewModelCImpl.injectShareViewModel(ShareViewModel_Factory.newInstance());

          case 27: // com.ralletia.android.printer.ui.splash.SplashViewModel 
          return (T) viewModelCImpl.injectSplashViewModel(SplashViewModel_Factory.newInstance(viewModelCImpl.localRepository()));

          case 28: // com.ralletia.android.printer.ui.settings.support.SupportViewModel 
          return (T) viewModelCImpl.injectSupportViewModel(SupportViewModel_Factory.newInstance(viewModelCImpl.localRepository()));

          case 29: // com.ralletia.android.printer.ui.print.quizz.topic.TopicViewModel 
          return (T) viewModelCImpl.injectTopicViewModel(TopicViewModel_Factory.newInstance());

          case 30: // com.ralletia.android.printer.ui.tutorial.TutorialViewModel 
          return (T) viewModelCImpl.injectTutorialViewModel(TutorialViewModel_Factory.newInstance(viewModelCImpl.localRepository()));

          // Any id outside 0 to 30 lands here; initialize() assigns exactly those ids, so this
          // fires only when a provider is constructed elsewhere with another id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
