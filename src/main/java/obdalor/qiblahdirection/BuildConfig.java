package obdalor.qiblahdirection;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
