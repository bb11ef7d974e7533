// Stand-in for the maker's task framework: names a task, orders it and asks for its event subscriptions.
package gg.normetro.client.plugins.fw;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TaskDesc {
	String name();

	int priority() default 0;

	boolean register() default false;
}
