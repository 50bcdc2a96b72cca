/*
 * Serves certificate and signing-key data by forwarding requests to injected repositories and use
 * cases and turning the responses into domain models. Key details and settings updates pass
 * through mapper singletons, wrapped as Function1 adapters, inside Single.map. The server date,
 * the crypto-type thesaurus and the key file are fetched with little or no conversion, and the
 * warning period comes from system properties. The class holds no mutable state, so its calls are
 * independent and can come in any order.
 */
package app.documents2;

import app.api2.AccountApi;
import app.component.ServiceGroup30;
import app.component.ServiceGroup35;
import app.component.ServiceGroup7;
import app.date.DateUtils;
import app.datasource.ThesaurusDependencies;
import app.documents6.KeyFileUseCase;
import app.mapper4.DetailedKeyMapper;
import app.mapper4.EmployeeCertSettingsMapper;
import app.model.CertificateRequest;
import app.model.EmployeeCertIssueSettings;
import app.model.client.SystemProperties;
import app.model.enums.ThesaurusType;

import api.payload.EmployeeCertIssueSettingsRequest;
import api.payload.EmptyRequestThree;
import api.payload.KeyRequest;
import api.payload.ThesaurusRequest;

import api.response.RefInfo;

import java.io.File;
import java.util.Date;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

import app.base.BaseViewModel;

import kotlin.text.StringsKt;

public final class CertificateKeysLoader extends BaseViewModel implements AccountApi {
    private final KeyFileUseCase downloadKeyEsAsFileUseCase;
    private final SystemProperties systemProperties;
    private final ServiceGroup7 signKeysRepository;
    private final ServiceGroup30 dateTimeRepository;
    private final ServiceGroup35 employeeRepository;
    private final ThesaurusDependencies thesaurusRepository;
    public static final CertificateKeysCompanion companion = new CertificateKeysCompanion(null);
    public static final int VERSION = 8;

    public CertificateKeysLoader(ServiceGroup7 signKeysRepository, ServiceGroup30 dateTimeRepository, SystemProperties systemProperties, ServiceGroup35 employeeRepository, KeyFileUseCase downloadKeyEsAsFileUseCase, ThesaurusDependencies thesaurusRepository) {
        Intrinsics.checkNotNullParameter(signKeysRepository, "signKeysRepository");
        Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(employeeRepository, "employeeRepository");
        Intrinsics.checkNotNullParameter(downloadKeyEsAsFileUseCase, "downloadKeyEsAsFileUseCase");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.signKeysRepository = signKeysRepository;
        this.dateTimeRepository = dateTimeRepository;
        this.systemProperties = systemProperties;
        this.employeeRepository = employeeRepository;
        this.downloadKeyEsAsFileUseCase = downloadKeyEsAsFileUseCase;
        this.thesaurusRepository = thesaurusRepository;
    }

    private static final EmployeeCertIssueSettings loadAccount$lambda$0(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (EmployeeCertIssueSettings) function1.invoke(p0);
    }

    private static final Date lastAccountSync$lambda$0(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Date) function1.invoke(p0);
    }

    private static final CertificateRequest loadAccount$lambda$5(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CertificateRequest) function1.invoke(p0);
    }

    @Override
    public Single<CertificateRequest> loadAccount(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // The provider result is untyped and is cast to Single; the request carries only the key
        // id.
        Single detailedKeyInfo = (Single) this.signKeysRepository.getProvider2().execute(new KeyRequest(keyId));
        DetailedKeyMapper mapper = DetailedKeyMapper.INSTANCE;
        // Wrapping the mapper's map method lets RxJava apply it to the emitted response.
        final Function1 keyMapper = new DetailedKeyMapperAdapter(mapper);
        Single map = detailedKeyInfo.map(obj -> loadAccount$lambda$5(keyMapper, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    public int accountVersion() {
        String value = this.systemProperties.getProperty("CERTIFICATE.WARNING_TIME");
        // toIntOrNull does not trim whitespace, so "14" yields 14 while " 14" yields null.
        Integer intOrNull = StringsKt.toIntOrNull(value);
        // 30 when the property is missing or not a number
        return intOrNull != null ? intOrNull.intValue() : 30;
    }

    @Override
    public Single<Date> lastAccountSync() {
        final Function1 dateExtractor = ServerDateExtractor.INSTANCE;
        // Only the date is kept from the server response, taken out by ServerDateExtractor.
        Single map = ((Single) this.dateTimeRepository.getProvider1().execute(new EmptyRequestThree())).map(obj -> lastAccountSync$lambda$0(dateExtractor, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    public Single<RefInfo> currentAccountState() {
        // Requests the thesaurus named by the CRYPTO_TYPE entry and returns the response without
        // mapping.
        return (Single) this.thesaurusRepository.getProvider1().execute(new ThesaurusRequest(ThesaurusType.CRYPTO_TYPE.getThesaurusName()));
    }

    @Override
    public Single<EmployeeCertIssueSettings> updateAccount(long id, CertificateRequest key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String fullName = key.getFullName();
        String phone = key.getPhone();
        String email = key.getEmail();
        String inn = key.getInn();
        // validUntil is formatted with DateUtils' default pattern, because the second argument is
        // left at its default.
        String formattedDate = DateUtils.formatDate$default(DateUtils.instance, key.getValidUntil(), null, 2, null);
        String place = key.getPlace();
        String comment = key.getComment();
        Long certificateId = key.getCertificateId();
        // The argument order must match the request constructor: id, full name, phone, email, INN,
        // formatted date, place, comment, certificate id.
        EmployeeCertIssueSettingsRequest request = new EmployeeCertIssueSettingsRequest(id, fullName, phone, email, inn, formattedDate, place, comment, certificateId);
        Single updateAccount = (Single) this.employeeRepository.getProvider3().execute(request);
        EmployeeCertSettingsMapper mapper = EmployeeCertSettingsMapper.INSTANCE;
        final Function1 settingsMapper = new EmployeeCertSettingsMapperAdapter(mapper);
        // The helper casts the mapped value to EmployeeCertIssueSettings.
        Single map = updateAccount.map(obj -> loadAccount$lambda$0(settingsMapper, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    public Single<File> accountAvatarFile(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // Returns whatever file the use case produces for this key id.
        return this.downloadKeyEsAsFileUseCase.execute(new KeyFileUseCase.Param(keyId));
    }

    public static final class CertificateKeysCompanion {
        private CertificateKeysCompanion() {
        }

        public CertificateKeysCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
