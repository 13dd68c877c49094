/*
 * Exposes the app's custom permission name as a compile-time string constant.
 */
package jp.gr.java_conf.qubit.stardustshooter;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE="jp.gr.java_conf.qubit.stardustshooter.permission.C2D_MESSAGE";
    }
}
