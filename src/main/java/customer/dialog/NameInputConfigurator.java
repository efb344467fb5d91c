package customer.dialog;

// 输入：$this$input ; 输出：Unit
public final class NameInputConfigurator extends mg.k_2 implements lg.l_2 {
    public static final NameInputConfigurator INSTANCE = new NameInputConfigurator();

    @Override
    public final Object invoke(Object $this$input) {
        // Configures the name input's hint and its full-name rule.
        d5.a inputField = (d5.a) $this$input;
        mg.j_2.f(inputField, "$this$input");
        inputField.f().b = "Digite seu nome";
        // Input failing FullNameValidator shows this message, so a single name is rejected.
        inputField.e("É necessario nome e sobrenome", FullNameValidator.INSTANCE);
        return ag.q_2.a;
    }

    public NameInputConfigurator() {
        super(1);
    }
}
