package app.mapper2;

/**Mapper
 * Интерфейс преобразователя входящих данных в другой тип
 *
 * @param <FROM> Тип входящих данных
 * @param <TO> Тип преобразованных данных
 */
public interface Mapper<FROM,TO> {

    TO map(FROM input);

}
