package navigation;

/**
 * A screen a document can be opened from; the document screen returns there. Wizard step screens
 * are such screens, and JalneVel is the tax calendar.
 */
public interface Screen {
    final class JalneVel implements Screen {
        public static final JalneVel INSTANCE = new JalneVel();

        private JalneVel() {
        }
    }
}
