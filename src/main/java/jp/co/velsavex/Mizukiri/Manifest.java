package jp.co.velsavex.Mizukiri;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
        public static final class permission {
                /**
                 * Permission name built from the application package name.
                 */
                public static final String C2D_MESSAGE="jp.co.velsavex.Mizukiri.permission.C2D_MESSAGE";
        }
}
