/*
 * Runs a fixed set of on-device checks and reports which of them fired. collectDetections walks
 * the RootFlags.RootFlag values, and checkFlag maps each flag to one probe: installed packages,
 * build tags, files in search directories, output of a which-style command, mount options or
 * system properties. The flags whose probe returned true are wrapped in a RootFlags. The strings
 * and lists the probes use sit in static lazy delegates that the initializer singletons fill on
 * first access through private Companion getters, and all instances share them. Probes that run a
 * command return false when that command cannot be started.
 */
package com.melrinia.mobile.protection.checks.root;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public final class RootDetector {
   /**
    * Read only by hasAnyPackage, to reach the PackageManager.
    */
   private final Context appContext;

   /**
    * Each delegate holds one value that its initializer builds on the first getValue call, and
    * every later call on any instance reuses it.
    */
   private static final Lazy<String> suFileName$delegate;
   private static final Lazy<String> otherBinaryName$delegate;
   private static final Lazy<String> suCommand$delegate;
   private static final Lazy<String> testKeysTag$delegate;
   private static final Lazy<String> whichCommand$delegate;
   private static final Lazy<List<String>> rootAppPackages$delegate;
   private static final Lazy<List<String>> defaultPaths$delegate;
   private static final Lazy<String> getpropCommand$delegate;
   private static final Lazy<String> mountsPath$delegate;
   private static final Lazy<String> pathVariableName$delegate;
   private static final Lazy<List<String>> suspiciousMountDevices$delegate;
   private static final Lazy<List<String>> managerPackages$delegate;
   private static final Lazy<List<String>> rootPackageNames$delegate;
   private static final Lazy<String> securePropertyName$delegate;
   /**
    * Holds the private getters; the enclosing class can call them because Java grants nested
    * classes mutual private access.
    */
   public static final RootDetector.Companion Companion = new RootDetector.Companion((DefaultConstructorMarker)null);

   /**
    * Stores the context and runs no checks, so nothing is probed until collectDetections is
    * called.
    */
   public RootDetector(Context ctx) {
      super();
      this.appContext = ctx;
   }

   /**
    * Maps each of the ten flags to one probe. Three flags share existsInPath with different names,
    * and three share hasAnyPackage with different lists. A value outside these cases raises
    * NoWhenBranchMatchedException instead of being skipped.
    */
   private final boolean checkFlag(RootFlags.RootFlag $this$checkFlag) {
      boolean detected;
      switch ($this$checkFlag) {
         case FLAG_1:
            detected = this.hasAnyPackage(RootDetector.Companion.getRootPackageNames());
            break;
         case FLAG_2:
            detected = this.hasAnyPackage(RootDetector.Companion.getRootAppPackages());
            break;
         case FLAG_3:
            detected = this.hasAnyPackage(RootDetector.Companion.getManagerPackages());
            break;
         case FLAG_4:
            detected = this.hasTestKeys();
            break;
         case FLAG_5:
            detected = this.existsInPath(RootDetector.Companion.getSuFileName());
            break;
         case FLAG_6:
            detected = this.existsInPath(RootDetector.Companion.getSuCommand());
            break;
         case FLAG_7:
            detected = this.hasSuViaWhich();
            break;
         case FLAG_8:
            detected = this.hasRwMount();
            break;
         case FLAG_9:
            detected = this.hasSuspiciousProps();
            break;
         case FLAG_10:
            detected = this.existsInPath(RootDetector.Companion.getOtherBinaryName());
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return detected;
   }

   /**
    * Joins binary to each directory in getSearchPaths order with File(parent, child), so a missing
    * trailing slash does not matter here, and stops at the first file that exists.
    */
   private final boolean existsInPath(String binary) {
      for (String p : this.getSearchPaths()) {
         File f = new File(p, binary);
         if (f.exists()) {
            return true;
         }
      }

      return false;
   }

   /**
    * Runs mountsPath as a command and scans each output line, using field index 2 as the device
    * and index 5 as the option list. Example: for the line "a b D x y (ro,rw)", where D equals a
    * listed device ignoring case, the options become "ro,rw" and the second option sets found.
    */
   private final boolean hasRwMount() {
      List<String> lines = this.execLines(RootDetector.Companion.getMountsPath());
      boolean found = false;
      // A null from execLines means the command could not be run or read, and that counts as no
      // detection.
      if (lines == null) {
         return false;
      }

      for (String line : lines) {
         // Splitting on a single space makes consecutive spaces produce empty fields, which shifts
         // the indexes used below.
         List<String> parts = StringsKt.split(line, new String[]{" "}, false, 0);
         // Lines with fewer than six fields are skipped so that get(5) stays in range; this
         // includes the empty last element left by a trailing newline.
         if (parts.size() < 6) {
            continue;
         }

         String options = parts.get(5);
         String device = parts.get(2);
         for (String it : RootDetector.Companion.getSuspiciousMountDevices()) {
            if (StringsKt.equals(device, it, true)) {
               // drop the parentheses around the option list, then look for a read-write option
               options = StringsKt.replace(StringsKt.replace(options, "(", "", false), ")", "", false);
               for (String opt : StringsKt.split(options, new String[]{","}, false, 0)) {
                  if (StringsKt.equals(opt, "rw", true)) {
                     found = true;
                     // The break leaves only the option loop, so scanning goes on over the
                     // remaining devices and lines, but found never returns to false.
                     break;
                  }
               }
            }
         }
      }

      return found;
   }

   /**
    * Starts whichCommand with suCommand as its argument and treats any line on standard output as
    * a detection. It returns false when the process prints nothing, fails to start or throws while
    * being read.
    */
   private final boolean hasSuViaWhich() {
      Process pr = null;

      boolean found;
      try {
         pr = Runtime.getRuntime().exec(new String[]{RootDetector.Companion.getWhichCommand(), RootDetector.Companion.getSuCommand()});
         // Only standard output is read, so text on standard error does not count.
         BufferedReader reader = new BufferedReader(new InputStreamReader(pr.getInputStream()));
         // readLine returns null only at end of stream, so even an empty printed line counts as
         // found.
         if (reader.readLine() != null) {
            found = true;
            return found;
         }

         found = false;
      } catch (Throwable e) {
         return false;
      } finally {
         // Runs on every exit path, including the early returns, so the child process is destroyed
         // in each case.
         if (pr != null) {
            pr.destroy();
         }

      }

      return found;
   }

   /**
    * Runs command through Runtime.exec(String), which splits it on whitespace into program and
    * arguments. It returns standard output split on newlines, or null when starting, reading or
    * closing fails.
    */
   private final List<String> execLines(String command) {
      InputStream stream;
      try {
         stream = Runtime.getRuntime().exec(command).getInputStream();
         if (stream == null) {
            return null;
         }
      } catch (Exception e) {
         return null;
      }

      List<String> result;
      try {
         // "\\A" makes the scanner return the whole output at once
         String propVal = (new Scanner(stream)).useDelimiter("\\A").next();
         // A trailing newline leaves an empty string as the last element, so callers must tolerate
         // it.
         result = StringsKt.split(propVal, new String[]{"\n"}, false, 0);
      } catch (Throwable readError) {
         try {
            // closeFinally closes the stream and keeps readError as the primary exception; when
            // that is an Exception, the rethrow is caught below and becomes null.
            CloseableKt.closeFinally(stream, readError);
            throw readError;
         } catch (Exception e) {
            return null;
         }
      }

      try {
         // Closes the stream after a successful read; if close fails, the lines already read are
         // dropped and the method returns null.
         CloseableKt.closeFinally(stream, null);
      } catch (Exception e) {
         return null;
      }

      return result;
   }

   private final boolean hasTestKeys() {
      String tags = Build.TAGS;
      // A null TAGS gives false; otherwise this is a case-sensitive substring test, so the tag may
      // sit anywhere in the value.
      return tags != null && StringsKt.contains(tags, RootDetector.Companion.getTestKeysTag(), false);
   }

   private final List<String> getSearchPaths() {
      // Copies the cached default list so that the additions below change only this call's result
      // and not the list shared through the lazy delegate.
      List<String> paths = CollectionsKt.toMutableList((Collection)RootDetector.Companion.getDefaultPaths());
      String extra = System.getenv(RootDetector.Companion.getPathVariableName());
      // An unset or empty variable leaves only the default directories.
      if (extra != null && !Intrinsics.areEqual("", extra)) {
         // Example: the value "/x/bin:/y/" splits into "/x/bin" and "/y/", which become "/x/bin/"
         // and "/y/" after the slash step.
         List<String> sdk = StringsKt.split(extra, new String[]{":"}, false, 0);
         ArrayList<String> withSlash = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sdk, 10));
         for (String p : sdk) {
            if (!StringsKt.endsWith(p, "/", false)) {
               p = p + "/";
            }
            withSlash.add(p);
         }

         Collection<String> result = new ArrayList<>();
         for (String it : withSlash) {
            // The comparison is exact and checks only against the default copy. Because paths is
            // not updated inside this loop, an entry repeated in the variable is added each time
            // it appears.
            if (!paths.contains(it)) {
               result.add(it);
            }
         }

         // Extra directories go after the defaults, so existsInPath probes the defaults first.
         paths.addAll(result);
      }

      return paths;
   }

   private final boolean hasSuspiciousProps() {
      Map<String, String> props = new HashMap<>();
      // The map holds one key, the secure property name, mapped to the value "0", and each scanned
      // line is tested against every entry.
      props.put(RootDetector.Companion.getSecurePropertyName(), "0");
      List<String> lines = this.execLines(RootDetector.Companion.getGetpropCommand());
      if (lines == null) {
         return false;
      }

      for (String line : lines) {
         for (String key : props.keySet()) {
            // Both tests are plain substring checks on the same line. With the value "0", the text
            // searched for is "[0]", so a line holding the key and "[0]" anywhere returns true at
            // once.
            if (StringsKt.contains(line, key, false) && StringsKt.contains(line, "[" + props.get(key) + "]", false)) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Calls getPackageInfo with flags 0 for each name. A successful lookup means the package is
    * installed and returns true at once, while NameNotFoundException moves on to the next name. An
    * empty list gives false, and other exceptions are not caught here.
    */
   private final boolean hasAnyPackage(List<String> packages) {
      PackageManager pm = this.appContext.getPackageManager();
      for (String it : packages) {
         try {
            pm.getPackageInfo(it, 0);
            return true;
         } catch (PackageManager.NameNotFoundException e) {
         }
      }

      return false;
   }

   /**
    * Runs every flag's probe in the order values() returns and keeps those that report true. Each
    * call reruns all probes, including the external commands; only the constant strings and lists
    * are cached.
    */
   public final RootFlags collectDetections() {
      RootFlags.RootFlag[] flags = RootFlags.RootFlag.values();
      ArrayList<RootFlags.RootFlag> detected = new ArrayList<>();
      for (RootFlags.RootFlag flag : flags) {
         if (this.checkFlag(flag)) {
            detected.add(flag);
         }
      }

      return new RootFlags(detected);
   }

   static {
      // The order of these assignments does not matter, because each one only wraps an initializer
      // and no initializer runs until its getter is first called.
      suCommand$delegate = LazyKt.lazy(SuCommandInitializer.INSTANCE);
      suFileName$delegate = LazyKt.lazy(SuFileNameInitializer.INSTANCE);
      otherBinaryName$delegate = LazyKt.lazy(OtherBinaryNameInitializer.INSTANCE);
      testKeysTag$delegate = LazyKt.lazy(TestKeysTagInitializer.INSTANCE);
      pathVariableName$delegate = LazyKt.lazy(PathVariableNameInitializer.INSTANCE);
      whichCommand$delegate = LazyKt.lazy(WhichCommandInitializer.INSTANCE);
      mountsPath$delegate = LazyKt.lazy(MountsPathInitializer.INSTANCE);
      securePropertyName$delegate = LazyKt.lazy(SecurePropertyNameInitializer.INSTANCE);
      getpropCommand$delegate = LazyKt.lazy(GetpropCommandInitializer.INSTANCE);
      rootPackageNames$delegate = (Lazy) LazyKt.lazy(RootPackageNamesInitializer.INSTANCE);
      rootAppPackages$delegate = (Lazy) LazyKt.lazy(RootAppPackagesInitializer.INSTANCE);
      managerPackages$delegate = (Lazy) LazyKt.lazy(ManagerPackagesInitializer.INSTANCE);
      defaultPaths$delegate = (Lazy) LazyKt.lazy(DefaultPathsInitializer.INSTANCE);
      suspiciousMountDevices$delegate = (Lazy) LazyKt.lazy(SuspiciousMountDevicesInitializer.INSTANCE);
   }

   public static final class Companion {
      /**
       * Ignores the marker argument and delegates to the private constructor; the static Companion
       * field is created through it with null.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }

      /**
       * Each getter forwards to its delegate's getValue, so the first call runs the initializer
       * and later calls return the stored value.
       */
      private final String getSuFileName() {
         return RootDetector.suFileName$delegate.getValue();
      }

      private final String getOtherBinaryName() {
         return RootDetector.otherBinaryName$delegate.getValue();
      }

      private final String getSuCommand() {
         return RootDetector.suCommand$delegate.getValue();
      }

      private final String getTestKeysTag() {
         return RootDetector.testKeysTag$delegate.getValue();
      }

      private final String getWhichCommand() {
         return RootDetector.whichCommand$delegate.getValue();
      }

      private final List<String> getRootAppPackages() {
         return (List)RootDetector.rootAppPackages$delegate.getValue();
      }

      private final List<String> getDefaultPaths() {
         return (List)RootDetector.defaultPaths$delegate.getValue();
      }

      private final String getGetpropCommand() {
         return RootDetector.getpropCommand$delegate.getValue();
      }

      private final String getMountsPath() {
         return RootDetector.mountsPath$delegate.getValue();
      }

      private final String getPathVariableName() {
         return RootDetector.pathVariableName$delegate.getValue();
      }

      private final List<String> getSuspiciousMountDevices() {
         return (List)RootDetector.suspiciousMountDevices$delegate.getValue();
      }

      private final List<String> getManagerPackages() {
         return (List)RootDetector.managerPackages$delegate.getValue();
      }

      private final List<String> getRootPackageNames() {
         return (List)RootDetector.rootPackageNames$delegate.getValue();
      }

      private final String getSecurePropertyName() {
         return RootDetector.securePropertyName$delegate.getValue();
      }
   }
}
