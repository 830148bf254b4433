package co.cyvotra.lite;

public final class Manifest {
    public static final class permission {
        /**
         * Custom permission name, prefixed with the app package so it stays unique.
         */
        public static final String C2D_MESSAGE = "co.cyvotra.lite.permission.C2D_MESSAGE";

    }
}
