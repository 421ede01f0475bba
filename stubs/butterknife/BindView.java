// Stand-in for ButterKnife's BindView annotation.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface BindView {
    /**
     * In the library this value has no default and must be given.
     */
    int value() default -1;
}
