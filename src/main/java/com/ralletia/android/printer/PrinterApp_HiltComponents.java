/*
 * Declares the scope tree the app's dependency graph is built on. SingletonC serves the
 * application, with ActivityRetainedC below it, then ViewModelC, ActivityC, FragmentC and
 * ViewWithFragmentC down the UI chain; ViewC sits under activities and ServiceC under the
 * singleton. A parent never names its child directly: it implements an entry point whose method
 * hands out the child's Builder, and the matching component manager fetches that builder to create
 * one child per activity, fragment, view or service. Each injector interface adds one inject
 * method, which the type's base class calls on the cast component, as Hilt_PrinterApp does with
 * PrinterApp_GeneratedInjector. Dropping an interface from a list therefore breaks component
 * creation or that type's injection at runtime.
 */
package com.ralletia.android.printer;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import com.ralletia.android.printer.ui.auth.AuthActivity_GeneratedInjector;
import com.ralletia.android.printer.ui.auth.AuthFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.auth.ForgotFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.base.BaseActivity_GeneratedInjector;
import com.ralletia.android.printer.ui.base.BaseBottomSheetDialogFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.base.BaseBottomSheetFullScreenDialogFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.base.BaseDialogFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.billing.BillingActivity_GeneratedInjector;
import com.ralletia.android.printer.ui.billing.BillingFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.billing.sale.BillingSaleFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.fax.FaxFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.fax.FaxOptionDialogFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.fax.SendFaxActivity_GeneratedInjector;
import com.ralletia.android.printer.ui.fax.cover.AddCoverPageFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.fax.cover.CoverFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.fax.cover.CoverPreviewDialogFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.fax.documents.AddDocumentDialogFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.fax.documents.AddDocumentsFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.fax.recipients.AddRecipientsFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.main.MainActivity_GeneratedInjector;
import com.ralletia.android.printer.ui.print.PrintFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.print.add.AddPrintDialogFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.print.add.BaseAddPrintDialogFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.print.add.HowUseDialogFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.print.add.SelectBrandDialogFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.print.calendar.CalendarActivity_GeneratedInjector;
import com.ralletia.android.printer.ui.print.calendar.CalendarCreateFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.print.calendar.CalendarPreviewFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.print.calendar.CalendarReplacePhotoFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.print.label.LabelActivity_GeneratedInjector;
import com.ralletia.android.printer.ui.print.label.LabelCropFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.print.label.LabelPreviewFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.print.label.LabelTemplateFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.print.photos.PhotoActivity_GeneratedInjector;
import com.ralletia.android.printer.ui.print.photos.SelectPhotoDialogFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.print.photos.edit.EditPhotoFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.print.photos.frame.FrameActivity_GeneratedInjector;
import com.ralletia.android.printer.ui.print.photos.frame.FrameDetailActivity_GeneratedInjector;
import com.ralletia.android.printer.ui.print.photos.frame.FrameFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.print.photos.multi.AlbumActivity_GeneratedInjector;
import com.ralletia.android.printer.ui.print.photos.multi.AlbumFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.print.photos.multi.LayoutFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.print.photos.multi.MultiPhotoResultFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.print.photos.multi.PhotoPreviewFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.print.photos.poster.PosterActivity_GeneratedInjector;
import com.ralletia.android.printer.ui.print.photos.poster.PosterFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.print.photos.poster.PosterResultFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.print.quizz.QuizzActivity_GeneratedInjector;
import com.ralletia.android.printer.ui.print.quizz.question.QuestionBaseFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.print.quizz.question.QuestionFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.print.quizz.topic.TopicFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.print.web.WebActivity_GeneratedInjector;
import com.ralletia.android.printer.ui.print.web.WebDialogFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.printables.CollectionDetailActivity_GeneratedInjector;
import com.ralletia.android.printer.ui.printables.CollectionFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.printables.CollectionLockedFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.printables.detail.CollectionDetailFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.printables.preview.CollectionPreviewFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.printer.PrinterBaseDialogFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.printer.PrinterDialogFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.printer.PrinterRequestStatusDialogFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.scan.DocumentScanActivity_GeneratedInjector;
import com.ralletia.android.printer.ui.scan.InternalScanActivity_GeneratedInjector;
import com.ralletia.android.printer.ui.scan.ScanFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.scan.camerascreen.CameraScreenFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.scan.detail.DocumentPreviewActivity_GeneratedInjector;
import com.ralletia.android.printer.ui.scan.detail.DocumentPreviewFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.scan.filter.FilterPhotoFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.scan.imagecrop.ImageCropFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.settings.SettingActivity_GeneratedInjector;
import com.ralletia.android.printer.ui.settings.compatible.CompatibleFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.settings.compatible.brand.BrandFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.settings.manage.ManageSubscriptionFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.settings.other.OtherFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.settings.report.ReportIssueFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.settings.support.SupportDialogFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.share.ConfirmDialogFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.share.GroupNameDialogFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.share.ShareFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.share.ShareInfoDialogFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.share.code.EnterCodeBaseDialogFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.share.code.EnterCodeFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.share.code.MemberInfoActivity_GeneratedInjector;
import com.ralletia.android.printer.ui.share.code.qrcode.ScanQRCodeActivity_GeneratedInjector;
import com.ralletia.android.printer.ui.share.detail.MyGroupDetailActivity_GeneratedInjector;
import com.ralletia.android.printer.ui.share.detail.member.MemberFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.share.detail.request.ShareRequestDetailActivity_GeneratedInjector;
import com.ralletia.android.printer.ui.share.detail.request.ShareRequestFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.share.invite.HowItWorkDialogFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.share.invite.InviteBaseDialogFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.share.invite.InviteFragment_GeneratedInjector;
import com.ralletia.android.printer.ui.splash.SplashActivity_GeneratedInjector;
import com.ralletia.android.printer.ui.tutorial.TutorialActivity_GeneratedInjector;

/**
 * The component tree of PrinterApp: one abstract class per Hilt component, each listing the entry
 * points and injectors its Dagger implementation in DaggerPrinterApp_HiltComponents_SingletonC
 * must serve, and a Builder for each subcomponent.
 */
public final class PrinterApp_HiltComponents {
  /**
   * The private constructor leaves the class as a holder of its nested component types; nothing
   * creates an instance of it.
   */
  private PrinterApp_HiltComponents() {
  }

  /**
   * Root of the tree, one per application instance, reached through
   * Hilt_PrinterApp.generatedComponent. Besides singleton bindings it answers three lookups made
   * from outside the graph: the fragment getContext fix flag, the builder
   * ActivityRetainedComponentManager uses to make an ActivityRetainedC, and the builder
   * ServiceComponentManager uses to make a ServiceC. PrinterApp_GeneratedInjector adds
   * injectPrinterApp, the call hiltInternalInject makes only once.
   */
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      PrinterApp_GeneratedInjector {
  }

  /**
   * Lives across configuration changes of one activity, so bindings scoped here outlast each
   * ActivityC built under it. Its entry points give ActivityComponentManager the builder for a
   * fresh ActivityC each time the activity is created. They also expose the retained lifecycle,
   * whose cleared callbacks run when the activity is finished rather than recreated.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * The type SingletonC hands out through its builder entry point. Each build yields a new
     * ActivityRetainedC, so ActivityRetainedComponentManager keeps the one it made and reuses it
     * across recreations instead of building again.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Built once per activity instance from ActivityRetainedC. The view model entry points give the
   * activity its default factory and access to the ViewModelComponent builder, so view models are
   * created under a ViewModelC whose parent is ActivityRetainedC, not this component. The other
   * two entry points hand out FragmentC and ViewC builders. Each listed activity injector adds an
   * inject method. An activity whose base class casts this component to its injector needs that
   * injector here, otherwise the cast fails when the activity is created.
   */
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      SendFaxActivity_GeneratedInjector,
      BillingActivity_GeneratedInjector,
      AuthActivity_GeneratedInjector,
      CollectionDetailActivity_GeneratedInjector,
      QuizzActivity_GeneratedInjector,
      WebActivity_GeneratedInjector,
      PosterActivity_GeneratedInjector,
      LabelActivity_GeneratedInjector,
      FrameDetailActivity_GeneratedInjector,
      FrameActivity_GeneratedInjector,
      AlbumActivity_GeneratedInjector,
      PhotoActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      MyGroupDetailActivity_GeneratedInjector,
      CalendarActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      TutorialActivity_GeneratedInjector,
      InternalScanActivity_GeneratedInjector,
      DocumentPreviewActivity_GeneratedInjector,
      ScanQRCodeActivity_GeneratedInjector,
      MemberInfoActivity_GeneratedInjector,
      DocumentScanActivity_GeneratedInjector,
      ShareRequestDetailActivity_GeneratedInjector,
      MainActivity_GeneratedInjector {
    /**
     * Seeded with the Activity instance, which makes that activity available to activity-scoped
     * bindings. One component is built per activity object, including the new object after a
     * rotation.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Created per view model, not per screen, so a binding scoped here is shared only inside one
   * view model's graph. ViewModelFactoriesEntryPoint gives HiltViewModelFactory the providers
   * keyed by view model class, and the factory picks the one it is asked for. A class with no
   * entry there falls back to the default factory.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Seeded with the SavedStateHandle of the view model being created, so injected constructors
     * can take that handle.
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views whose context is the activity itself. It lists no injector, so it
   * declares no inject method of its own.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Seeded with the View; ViewComponentManager gets this builder through ActivityC's builder
     * entry point.
     */
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Built per fragment instance under the host activity's ActivityC, so fragment bindings can
   * depend on activity ones. One entry point supplies the default view model factory for
   * fragments, and the other hands out ViewWithFragmentC builders. Dialog and bottom-sheet
   * fragments, including their abstract bases, are injected here like any fragment, each through
   * the inject method its listed injector adds.
   */
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      AlbumFragment_GeneratedInjector,
      SelectPhotoDialogFragment_GeneratedInjector,
      LayoutFragment_GeneratedInjector,
      MultiPhotoResultFragment_GeneratedInjector,
      PhotoPreviewFragment_GeneratedInjector,
      BaseAddPrintDialogFragment_GeneratedInjector,
      SelectBrandDialogFragment_GeneratedInjector,
      HowUseDialogFragment_GeneratedInjector,
      AddPrintDialogFragment_GeneratedInjector,
      WebDialogFragment_GeneratedInjector,
      AddDocumentDialogFragment_GeneratedInjector,
      AddCoverPageFragment_GeneratedInjector,
      AddRecipientsFragment_GeneratedInjector,
      FaxOptionDialogFragment_GeneratedInjector,
      CoverPreviewDialogFragment_GeneratedInjector,
      AddDocumentsFragment_GeneratedInjector,
      BillingSaleFragment_GeneratedInjector,
      BillingFragment_GeneratedInjector,
      AuthFragment_GeneratedInjector,
      CollectionPreviewFragment_GeneratedInjector,
      EnterCodeBaseDialogFragment_GeneratedInjector,
      EnterCodeFragment_GeneratedInjector,
      SupportDialogFragment_GeneratedInjector,
      ForgotFragment_GeneratedInjector,
      InviteFragment_GeneratedInjector,
      PrinterRequestStatusDialogFragment_GeneratedInjector,
      CollectionLockedFragment_GeneratedInjector,
      CollectionFragment_GeneratedInjector,
      MemberFragment_GeneratedInjector,
      PrintFragment_GeneratedInjector,
      QuestionBaseFragment_GeneratedInjector,
      QuestionFragment_GeneratedInjector,
      ReportIssueFragment_GeneratedInjector,
      ManageSubscriptionFragment_GeneratedInjector,
      ShareRequestFragment_GeneratedInjector,
      FilterPhotoFragment_GeneratedInjector,
      FaxFragment_GeneratedInjector,
      TopicFragment_GeneratedInjector,
      CameraScreenFragment_GeneratedInjector,
      EditPhotoFragment_GeneratedInjector,
      CompatibleFragment_GeneratedInjector,
      ConfirmDialogFragment_GeneratedInjector,
      FrameFragment_GeneratedInjector,
      LabelTemplateFragment_GeneratedInjector,
      InviteBaseDialogFragment_GeneratedInjector,
      HowItWorkDialogFragment_GeneratedInjector,
      LabelCropFragment_GeneratedInjector,
      PrinterDialogFragment_GeneratedInjector,
      ScanFragment_GeneratedInjector,
      CoverFragment_GeneratedInjector,
      OtherFragment_GeneratedInjector,
      DocumentPreviewFragment_GeneratedInjector,
      LabelPreviewFragment_GeneratedInjector,
      BrandFragment_GeneratedInjector,
      ShareFragment_GeneratedInjector,
      BaseDialogFragment_GeneratedInjector,
      PrinterBaseDialogFragment_GeneratedInjector,
      CalendarCreateFragment_GeneratedInjector,
      CalendarPreviewFragment_GeneratedInjector,
      CalendarReplacePhotoFragment_GeneratedInjector,
      PosterFragment_GeneratedInjector,
      PosterResultFragment_GeneratedInjector,
      ShareInfoDialogFragment_GeneratedInjector,
      GroupNameDialogFragment_GeneratedInjector,
      ImageCropFragment_GeneratedInjector,
      CollectionDetailFragment_GeneratedInjector,
      BaseBottomSheetDialogFragment_GeneratedInjector,
      BaseBottomSheetFullScreenDialogFragment_GeneratedInjector {
    // Seeded with the Fragment. FragmentComponentManager fetches this builder from the host's
    // ActivityC, so a fragment can be injected only once it is attached to an activity.
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * For views whose context wraps a fragment's, so they can reach fragment-scoped bindings. Like
   * ViewC, it lists no injector.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Seeded with the View, and obtained from FragmentC's entry point rather than ActivityC's.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, so services see application bindings but nothing activity-scoped. It
   * lists no service injector.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Seeded with the Service; ServiceComponentManager reaches this builder through SingletonC's
     * builder entry point.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
