/*
 * Builds the app's object graph and supplies its objects to the application, activities, fragments
 * and the month grid adapter. Builder collects the modules and fills in defaults, then the
 * constructor calls initialize once, which wires every provider in dependency order. The
 * application and preferences feed the logic objects, SqlBrite and the open helper feed one
 * database, and OkHttp plus Gson feed one Retrofit that serves both remote APIs. Most providers
 * are wrapped in DoubleCheck, so each object is created on its first get and then shared by every
 * later injection from this component. Each public inject method forwards to a private helper that
 * sets the target's fields through its MembersInjector.
 */
package com.pribelix.app;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.pribelix.app.Dao.RecordDao;
import com.pribelix.app.data.remote.ImageApi;
import com.pribelix.app.data.remote.NotificationApi;
import com.pribelix.app.data.remote.datasource.ImageDataSource;
import com.pribelix.app.data.remote.datasource.ImageDataSource_Factory;
import com.pribelix.app.data.remote.datasource.NotificationDataSource;
import com.pribelix.app.data.remote.datasource.NotificationDataSource_Factory;
import com.pribelix.app.database.DbModule;
import com.pribelix.app.database.DbModule_ProvideDatabaseFactory;
import com.pribelix.app.database.DbModule_ProvideOpenHelperFactory;
import com.pribelix.app.database.DbModule_ProvideSqlBriteFactory;
import com.pribelix.app.di.ApiModule;
import com.pribelix.app.di.ApiModule_ProvideImageFactory;
import com.pribelix.app.di.ApiModule_ProvideNotificationFactory;
import com.pribelix.app.di.DaoModule;
import com.pribelix.app.di.DaoModule_ProvideRecordDaoFactory;
import com.pribelix.app.di.NetworkModule;
import com.pribelix.app.di.NetworkModule_ProvideGsonFactory;
import com.pribelix.app.di.NetworkModule_ProvideOkHttpClientFactory;
import com.pribelix.app.di.NetworkModule_ProvideRetrofitBuilderFactory;
import com.pribelix.app.di.NetworkModule_ProvideRetrofitFactory;
import com.pribelix.app.di.ViewModelFactory;
import com.pribelix.app.di.ViewModelFactory_Factory;
import com.pribelix.app.logic.AdviceLogic;
import com.pribelix.app.logic.AppSettingLogic;
import com.pribelix.app.logic.BackupLogic;
import com.pribelix.app.logic.ChangeLogLogic;
import com.pribelix.app.logic.ChartLogic;
import com.pribelix.app.logic.LogicModule;
import com.pribelix.app.logic.LogicModule_ProvideAdviceLogicFactory;
import com.pribelix.app.logic.LogicModule_ProvideAppSettingLogicFactory;
import com.pribelix.app.logic.LogicModule_ProvideBackupLogicFactory;
import com.pribelix.app.logic.LogicModule_ProvideChangeLogLogicFactory;
import com.pribelix.app.logic.LogicModule_ProvideChartLogicFactory;
import com.pribelix.app.logic.LogicModule_ProvideKyudoPreferenceFactory;
import com.pribelix.app.logic.LogicModule_ProvideMemoListLogicFactory;
import com.pribelix.app.logic.LogicModule_ProvideReviewLogicFactory;
import com.pribelix.app.logic.LogicModule_ProvideScoreDetailLogicFactory;
import com.pribelix.app.logic.LogicModule_ProvideScoreLogicFactory;
import com.pribelix.app.logic.MemoListLogic;
import com.pribelix.app.logic.ReviewLogic;
import com.pribelix.app.logic.ScoreDetailLogic;
import com.pribelix.app.logic.ScoreLogic;
import com.pribelix.app.monthview.MonthGridAdapter;
import com.pribelix.app.monthview.MonthGridAdapter_MembersInjector;
import com.pribelix.app.ui.activity.AppInfoActivity;
import com.pribelix.app.ui.activity.AppInfoActivity_MembersInjector;
import com.pribelix.app.ui.activity.AppSettingActivity;
import com.pribelix.app.ui.activity.AppSettingActivity_MembersInjector;
import com.pribelix.app.ui.activity.BackUpActivity;
import com.pribelix.app.ui.activity.BackUpActivity_MembersInjector;
import com.pribelix.app.ui.activity.EditAdviceActivity;
import com.pribelix.app.ui.activity.EditAdviceActivity_MembersInjector;
import com.pribelix.app.ui.activity.EditMemoActivity;
import com.pribelix.app.ui.activity.EditMemoActivity_MembersInjector;
import com.pribelix.app.ui.activity.MainActivity;
import com.pribelix.app.ui.activity.MainActivity_MembersInjector;
import com.pribelix.app.ui.fortune.FortuneFragment;
import com.pribelix.app.ui.fortune.FortuneFragment_MembersInjector;
import com.pribelix.app.ui.fortune.FortuneViewModel;
import com.pribelix.app.ui.fortune.FortuneViewModel_Factory;
import com.pribelix.app.ui.fragment.CheckListFragment;
import com.pribelix.app.ui.fragment.CheckListFragment_MembersInjector;
import com.pribelix.app.ui.fragment.InputRecordFragment;
import com.pribelix.app.ui.fragment.InputRecordFragment_MembersInjector;
import com.pribelix.app.ui.fragment.MemoListFragment;
import com.pribelix.app.ui.fragment.MemoListFragment_MembersInjector;
import com.pribelix.app.ui.fragment.MultiChartFragment;
import com.pribelix.app.ui.fragment.MultiChartFragment_MembersInjector;
import com.pribelix.app.ui.fragment.SimpleInputRecordFragment;
import com.pribelix.app.ui.fragment.SimpleInputRecordFragment_MembersInjector;
import com.pribelix.app.ui.fragment.YashoFragment;
import com.pribelix.app.ui.fragment.YashoFragment_MembersInjector;
import com.pribelix.app.ui.notification.NotificationFragment;
import com.pribelix.app.ui.notification.NotificationFragment_MembersInjector;
import com.pribelix.app.ui.notification.NotificationSection;
import com.pribelix.app.ui.notification.NotificationViewModel;
import com.pribelix.app.ui.notification.NotificationViewModel_Factory;
import com.pribelix.app.ui.record.RecordFragment;
import com.pribelix.app.ui.record.RecordFragment_MembersInjector;
import com.pribelix.app.ui.record.RecordSection;
import com.pribelix.app.ui.record.RecordViewModel;
import com.pribelix.app.ui.record.RecordViewModel_Factory;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Sharing of scoped objects holds only within one instance of this class, so a second component
 * built the same way would create a second database, preference store and set of logic objects.
 */
public final class DaggerKyudoScoreComponent implements KyudoScoreComponent {
  /**
   * Not wrapped in DoubleCheck, so each get builds a new ImageDataSource around the one shared
   * ImageApi.
   */
  private Provider<ImageDataSource> imageDataSourceProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<NotificationDataSource> notificationDataSourceProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Timber.Tree> provideTimberTreeProvider;

  private Provider<KyudoPreference> provideKyudoPreferenceProvider;

  private Provider<RecordDao> provideRecordDaoProvider;

  private Provider<SqlBrite> provideSqlBriteProvider;

  private Provider<SQLiteOpenHelper> provideOpenHelperProvider;

  private Provider<BriteDatabase> provideDatabaseProvider;

  private Provider<ScoreLogic> provideScoreLogicProvider;

  private Provider<ReviewLogic> provideReviewLogicProvider;

  private Provider<ChartLogic> provideChartLogicProvider;

  private Provider<BackupLogic> provideBackupLogicProvider;

  private Provider<AppSettingLogic> provideAppSettingLogicProvider;

  private Provider<ScoreDetailLogic> provideScoreDetailLogicProvider;

  private Provider<ChangeLogLogic> provideChangeLogLogicProvider;

  private Provider<AdviceLogic> provideAdviceLogicProvider;

  private Provider<MemoListLogic> provideMemoListLogicProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Unscoped, so every get calls the module's provide method again; both the fortune and the
   * notification view models take their subscription through this provider.
   */
  private Provider<CompositeSubscription> provideCompositeSubscriptionProvider;

  /**
   * The suffixes do not follow assignment order: no suffix is the Fortune factory, 2 is
   * Notification and 3 is Record, so match these fields by type argument rather than by number.
   */
  private Provider<ViewModelFactory<FortuneViewModel>> viewModelFactoryProvider;

  /**
   * Unscoped, so every get builds a new FortuneViewModel with its own data source and
   * subscription.
   */
  private Provider<FortuneViewModel> fortuneViewModelProvider;

  private Provider<ImageApi> provideImageProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ViewModelFactory<NotificationViewModel>> viewModelFactoryProvider2;

  private Provider<NotificationViewModel> notificationViewModelProvider;

  private Provider<NotificationApi> provideNotificationProvider;

  private Provider<ViewModelFactory<RecordViewModel>> viewModelFactoryProvider3;

  private Provider<RecordViewModel> recordViewModelProvider;

  /**
   * Kept after construction because injectMonthGridAdapter calls the module's provide method
   * directly rather than through a provider field.
   */
  private final KyudoScoreModule kyudoScoreModule;

  /**
   * Only Builder.build calls this, after it has checked kyudoScoreModule and filled in default
   * modules, so every module initialize reads from the builder is non-null.
   */
  private DaggerKyudoScoreComponent(Builder builder) {
    this.kyudoScoreModule = builder.kyudoScoreModule;
    initialize(builder);
  }

  /**
   * Callers must set kyudoScoreModule before build; the database, logic and DAO modules are
   * optional and fall back to new defaults.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once per component. Each factory's create receives the current value of the provider
   * fields passed to it, so every field is assigned before any later line that passes it on;
   * moving a line above its inputs would hand that factory null.
   */
  private void initialize(final Builder builder) {
    // Scoped, so repeated injections of MyApplication receive the same tree.
    this.provideTimberTreeProvider =
        DoubleCheck.provider(
            KyudoScoreModule_ProvideTimberTreeFactory.create(builder.kyudoScoreModule));
    this.provideApplicationProvider =
        DoubleCheck.provider(
            KyudoScoreModule_ProvideApplicationFactory.create(builder.kyudoScoreModule));
    // Needs provideApplicationProvider, which is assigned on the line above; the scoped result is
    // the single preference object behind settings, chart, review, advice, change-log and
    // memo-list logic.
    this.provideKyudoPreferenceProvider =
        DoubleCheck.provider(
            LogicModule_ProvideKyudoPreferenceFactory.create(
                builder.logicModule, provideApplicationProvider));
    this.provideAppSettingLogicProvider =
        DoubleCheck.provider(
            LogicModule_ProvideAppSettingLogicFactory.create(
                builder.logicModule, provideKyudoPreferenceProvider));
    this.provideChartLogicProvider =
        DoubleCheck.provider(
            LogicModule_ProvideChartLogicFactory.create(
                builder.logicModule, provideKyudoPreferenceProvider));
    // Review logic is the only logic object here that takes both the application and the
    // preferences.
    this.provideReviewLogicProvider =
        DoubleCheck.provider(
            LogicModule_ProvideReviewLogicFactory.create(
                builder.logicModule, provideApplicationProvider, provideKyudoPreferenceProvider));
    // Database chain: SqlBrite and an open helper built from the application combine into one
    // BriteDatabase, and score, detail, backup and advice logic plus EditMemoActivity and
    // YashoFragment all receive that same instance.
    this.provideSqlBriteProvider =
        DoubleCheck.provider(DbModule_ProvideSqlBriteFactory.create(builder.dbModule));
    this.provideOpenHelperProvider =
        DoubleCheck.provider(
            DbModule_ProvideOpenHelperFactory.create(builder.dbModule, provideApplicationProvider));
    this.provideDatabaseProvider =
        DoubleCheck.provider(
            DbModule_ProvideDatabaseFactory.create(
                builder.dbModule, provideSqlBriteProvider, provideOpenHelperProvider));
    // Assigned after provideDatabaseProvider because its factory takes that provider; BackupLogic
    // below depends on this one in turn.
    this.provideScoreLogicProvider =
        DoubleCheck.provider(
            LogicModule_ProvideScoreLogicFactory.create(
                builder.logicModule, provideDatabaseProvider, provideApplicationProvider));
    this.provideScoreDetailLogicProvider =
        DoubleCheck.provider(
            LogicModule_ProvideScoreDetailLogicFactory.create(
                builder.logicModule, provideDatabaseProvider));
    // Because both inputs are scoped, backup logic holds the same ScoreLogic and ScoreDetailLogic
    // objects that the activities, fragments and month grid adapter receive.
    this.provideBackupLogicProvider =
        DoubleCheck.provider(
            LogicModule_ProvideBackupLogicFactory.create(
                builder.logicModule,
                provideDatabaseProvider,
                provideScoreLogicProvider,
                provideScoreDetailLogicProvider,
                provideApplicationProvider));
    this.provideAdviceLogicProvider =
        DoubleCheck.provider(
            LogicModule_ProvideAdviceLogicFactory.create(
                builder.logicModule, provideDatabaseProvider, provideKyudoPreferenceProvider));
    this.provideChangeLogLogicProvider =
        DoubleCheck.provider(
            LogicModule_ProvideChangeLogLogicFactory.create(
                builder.logicModule, provideKyudoPreferenceProvider));
    // Network chain: one OkHttpClient and one Gson feed a Retrofit builder, which feeds the single
    // Retrofit that both remote API providers use.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create());
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create());
    // Left unscoped, but its only consumer is the DoubleCheck-wrapped Retrofit provider below,
    // which calls get on it at most once, so in effect one builder is made.
    this.provideRetrofitBuilderProvider =
        NetworkModule_ProvideRetrofitBuilderFactory.create(
            provideOkHttpClientProvider, provideGsonProvider);
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(provideRetrofitBuilderProvider));
    // ImageApi and, further down, NotificationApi are both created from this one scoped Retrofit,
    // so they share its client and Gson settings.
    this.provideImageProvider =
        DoubleCheck.provider(ApiModule_ProvideImageFactory.create(provideRetrofitProvider));
    this.imageDataSourceProvider = ImageDataSource_Factory.create(provideImageProvider);
    this.provideCompositeSubscriptionProvider =
        KyudoScoreModule_ProvideCompositeSubscriptionFactory.create(builder.kyudoScoreModule);
    // Receives the unscoped data source and subscription providers, so each new view model gets a
    // fresh ImageDataSource and a fresh module call for its subscription.
    this.fortuneViewModelProvider =
        FortuneViewModel_Factory.create(
            (Provider) imageDataSourceProvider, provideCompositeSubscriptionProvider);
    // The scoped factory holds the view model provider rather than a view model, so one
    // ViewModelFactory exists per component while view models are built through that provider.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create((javax.inject.Provider) fortuneViewModelProvider));
    this.provideMemoListLogicProvider =
        DoubleCheck.provider(
            LogicModule_ProvideMemoListLogicFactory.create(
                builder.logicModule, provideKyudoPreferenceProvider));
    // The context is derived from the application provider and is consumed only by the record view
    // model.
    this.provideContextProvider =
        DoubleCheck.provider(
            KyudoScoreModule_ProvideContextFactory.create(
                builder.kyudoScoreModule, provideApplicationProvider));
    // The DAO comes from DaoModule alone and needs no other provider.
    this.provideRecordDaoProvider =
        DoubleCheck.provider(DaoModule_ProvideRecordDaoFactory.create(builder.daoModule));
    // Each record view model gets the shared context and the shared RecordDao.
    this.recordViewModelProvider =
        RecordViewModel_Factory.create(provideContextProvider, provideRecordDaoProvider);
    this.viewModelFactoryProvider3 =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create((javax.inject.Provider) recordViewModelProvider));
    this.provideNotificationProvider =
        DoubleCheck.provider(ApiModule_ProvideNotificationFactory.create(provideRetrofitProvider));
    this.notificationDataSourceProvider =
        NotificationDataSource_Factory.create(provideNotificationProvider);
    // Same shape as the fortune view model: unscoped data source and subscription inside a scoped
    // ViewModelFactory.
    this.notificationViewModelProvider =
        NotificationViewModel_Factory.create(
            (Provider) notificationDataSourceProvider, provideCompositeSubscriptionProvider);
    this.viewModelFactoryProvider2 =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(
                (javax.inject.Provider) notificationViewModelProvider));
  }

  /**
   * Calling an inject method again on the same target re-sets its fields; scoped objects come back
   * as the same instances, while sections, the tracer and subscriptions are created anew.
   */
  @Override
  public void inject(MyApplication application) {
    injectMyApplication(application);
  }

  @Override
  public void inject(AppInfoActivity activity) {
    injectAppInfoActivity(activity);
  }

  @Override
  public void inject(AppSettingActivity activity) {
    injectAppSettingActivity(activity);
  }

  @Override
  public void inject(BackUpActivity activity) {
    injectBackUpActivity(activity);
  }

  @Override
  public void inject(EditAdviceActivity activity) {
    injectEditAdviceActivity(activity);
  }

  @Override
  public void inject(EditMemoActivity activity) {
    injectEditMemoActivity(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(FortuneFragment fragment) {
    injectFortuneFragment(fragment);
  }

  @Override
  public void inject(InputRecordFragment fragment) {
    injectInputRecordFragment(fragment);
  }

  @Override
  public void inject(MemoListFragment fragment) {
    injectMemoListFragment(fragment);
  }

  @Override
  public void inject(CheckListFragment fragment) {
    injectCheckListFragment(fragment);
  }

  @Override
  public void inject(MultiChartFragment fragment) {
    injectMultiChartFragment(fragment);
  }

  @Override
  public void inject(SimpleInputRecordFragment fragment) {
    injectSimpleInputRecordFragment(fragment);
  }

  @Override
  public void inject(YashoFragment fragment) {
    injectYashoFragment(fragment);
  }

  @Override
  public void inject(RecordFragment fragment) {
    injectRecordFragment(fragment);
  }

  @Override
  public void inject(NotificationFragment fragment) {
    injectNotificationFragment(fragment);
  }

  @Override
  public void inject(MonthGridAdapter adapter) {
    injectMonthGridAdapter(adapter);
  }

  /**
   * Every private helper returns its instance, though the public inject methods ignore that return
   * value.
   */
  private MyApplication injectMyApplication(MyApplication instance) {
    MyApplication_MembersInjector.injectTree(instance, provideTimberTreeProvider.get());
    return instance;
  }

  private AppInfoActivity injectAppInfoActivity(AppInfoActivity instance) {
    AppInfoActivity_MembersInjector.injectLogic(instance, provideAppSettingLogicProvider.get());
    return instance;
  }

  /**
   * Settings, chart and review logic here are the same instances MainActivity receives, so changes
   * made through them are visible there.
   */
  private AppSettingActivity injectAppSettingActivity(AppSettingActivity instance) {
    AppSettingActivity_MembersInjector.injectAppSettingLogic(
        instance, provideAppSettingLogicProvider.get());
    AppSettingActivity_MembersInjector.injectChartLogic(instance, provideChartLogicProvider.get());
    AppSettingActivity_MembersInjector.injectReviewLogic(
        instance, provideReviewLogicProvider.get());
    return instance;
  }

  /**
   * Backup logic already holds the shared database and score logic objects, so work it does goes
   * through the same database the rest of the app uses.
   */
  private BackUpActivity injectBackUpActivity(BackUpActivity instance) {
    BackUpActivity_MembersInjector.injectBackupLogic(instance, provideBackupLogicProvider.get());
    BackUpActivity_MembersInjector.injectAppSettingLogic(
        instance, provideAppSettingLogicProvider.get());
    // A new tracer is created for each injection and is not shared between activities or kept by
    // the component.
    BackUpActivity_MembersInjector.injectFirebasePerf(instance, new FirebasePerfTracer());

    return instance;
  }

  private EditAdviceActivity injectEditAdviceActivity(EditAdviceActivity instance) {
    EditAdviceActivity_MembersInjector.injectAdviceLogic(instance, provideAdviceLogicProvider.get());
    return instance;
  }

  private EditMemoActivity injectEditMemoActivity(EditMemoActivity instance) {
    EditMemoActivity_MembersInjector.injectDatabase(instance, provideDatabaseProvider.get());
    return instance;
  }

  /**
   * Receives five scoped logic objects; none of its fields depend on each other's injection order.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectSettingLogic(instance, provideAppSettingLogicProvider.get());
    MainActivity_MembersInjector.injectChartLogic(instance, provideChartLogicProvider.get());
    MainActivity_MembersInjector.injectScoreLogic(instance, provideScoreLogicProvider.get());
    MainActivity_MembersInjector.injectReviewLogic(instance, provideReviewLogicProvider.get());
    MainActivity_MembersInjector.injectChangeLogLogic(instance, provideChangeLogLogicProvider.get());
    return instance;
  }

  /**
   * Gets the scoped view-model factory, not a view model, plus the shared review logic.
   */
  private FortuneFragment injectFortuneFragment(FortuneFragment instance) {
    FortuneFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    FortuneFragment_MembersInjector.injectReviewLogic(
        instance, provideReviewLogicProvider.get());
    return instance;
  }

  /**
   * The simple input fragment below receives the same three logic objects, so both input screens
   * work on shared state.
   */
  private InputRecordFragment injectInputRecordFragment(InputRecordFragment instance) {
    InputRecordFragment_MembersInjector.injectReviewLogic(
        instance, provideReviewLogicProvider.get());
    InputRecordFragment_MembersInjector.injectScoreLogic(instance, provideScoreLogicProvider.get());
    InputRecordFragment_MembersInjector.injectScoreDetailLogic(
        instance, provideScoreDetailLogicProvider.get());
    return instance;
  }

  private MemoListFragment injectMemoListFragment(MemoListFragment instance) {
    MemoListFragment_MembersInjector.injectScoreDetailLogic(
        instance, provideScoreDetailLogicProvider.get());
    MemoListFragment_MembersInjector.injectMemoListLogic(
        instance, provideMemoListLogicProvider.get());
    return instance;
  }

  private CheckListFragment injectCheckListFragment(CheckListFragment instance) {
    CheckListFragment_MembersInjector.injectAdviceLogic(instance, provideAdviceLogicProvider.get());
    return instance;
  }

  private MultiChartFragment injectMultiChartFragment(MultiChartFragment instance) {
    MultiChartFragment_MembersInjector.injectScoreLogic(instance, provideScoreLogicProvider.get());
    return instance;
  }

  private SimpleInputRecordFragment injectSimpleInputRecordFragment(
      SimpleInputRecordFragment instance) {
    SimpleInputRecordFragment_MembersInjector.injectReviewLogic(
        instance, provideReviewLogicProvider.get());
    SimpleInputRecordFragment_MembersInjector.injectScoreLogic(
        instance, provideScoreLogicProvider.get());
    SimpleInputRecordFragment_MembersInjector.injectScoreDetailLogic(
        instance, provideScoreDetailLogicProvider.get());
    return instance;
  }

  private YashoFragment injectYashoFragment(YashoFragment instance) {
    YashoFragment_MembersInjector.injectDatabase(instance, provideDatabaseProvider.get());
    return instance;
  }

  /**
   * A new RecordSection is made for each injection while the view-model factory is the shared one.
   */
  private RecordFragment injectRecordFragment(RecordFragment instance) {
    RecordFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider3.get());
    RecordFragment_MembersInjector.injectRecordSection(instance, new RecordSection());
    return instance;
  }

  /**
   * A new NotificationSection per injection, paired with the shared notification view-model
   * factory.
   */
  private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
    NotificationFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider2.get());
    NotificationFragment_MembersInjector.injectNotificationSection(
        instance, new NotificationSection());
    return instance;
  }

  /**
   * The subscription comes from calling the module's provide method with the stored
   * kyudoScoreModule directly, so each adapter injection gets the result of a separate module call
   * rather than going through provideCompositeSubscriptionProvider.
   */
  private MonthGridAdapter injectMonthGridAdapter(MonthGridAdapter instance) {
    MonthGridAdapter_MembersInjector.injectScoreLogic(instance, provideScoreLogicProvider.get());
    MonthGridAdapter_MembersInjector.injectSubscriptions(
        instance,
        KyudoScoreModule_ProvideCompositeSubscriptionFactory.provideCompositeSubscription(
            kyudoScoreModule));
    return instance;
  }

  /**
   * Collects modules before build; each setter rejects null via Preconditions.checkNotNull and
   * returns the builder so calls can be chained.
   */
  public static final class Builder {
    private KyudoScoreModule kyudoScoreModule;

    private DbModule dbModule;

    private LogicModule logicModule;

    private DaoModule daoModule;

    private Builder() {}

    public Builder kyudoScoreModule(KyudoScoreModule kyudoScoreModule) {
      this.kyudoScoreModule = Preconditions.checkNotNull(kyudoScoreModule);
      return this;
    }

    public Builder dbModule(DbModule dbModule) {
      this.dbModule = Preconditions.checkNotNull(dbModule);
      return this;
    }

    public Builder logicModule(LogicModule logicModule) {
      this.logicModule = Preconditions.checkNotNull(logicModule);
      return this;
    }

    public Builder daoModule(DaoModule daoModule) {
      this.daoModule = Preconditions.checkNotNull(daoModule);
      return this;
    }

    /**
     * The API factories used in initialize are created without a module instance, so this argument
     * is only checked for null and then dropped.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * As with apiModule, the network factories take no module instance, so only the null check has
     * any effect.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Calling builder().build() without kyudoScoreModule fails in checkBuilderRequirement, while
     * builder().kyudoScoreModule(m).build() succeeds and gets a new DbModule, LogicModule and
     * DaoModule.
     */
    public KyudoScoreComponent build() {
      Preconditions.checkBuilderRequirement(kyudoScoreModule, KyudoScoreModule.class);
      // Defaults are filled here rather than in the constructor so that initialize can read every
      // module from the builder without null checks.
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      if (logicModule == null) {
        this.logicModule = new LogicModule();
      }
      if (daoModule == null) {
        this.daoModule = new DaoModule();
      }
      return new DaggerKyudoScoreComponent(this);
    }
  }
}
