import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

/**
 * Rewrites a library jar's android.support references to androidx, as Gradle's Jetifier does.
 * Run by build-android.sh: java -cp 'target/jetifier/*' Jetify.java IN.jar OUT.jar
 */
public class Jetify {
    public static void main(String[] args) {
        // reversed mode off, support library not rewritten, fallback for types missing from the map
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), false, false);
    }
}
